/*
 * Provides client-side drawing for the Roppongi curse entity: a mob renderer built from a
 * hand-made box model and a fixed texture. The handler waits for the model registry event and then
 * registers a factory that pairs the model with a texture and a 0.7 shadow size. The model builds
 * its body, two arms and two legs once, in its constructor, on a 128 by 128 texture sheet, and
 * hangs fixed-angle child cubes off the limbs. On each frame the pose method sets the pitch of the
 * four limbs from the walk values, and the render method then draws the five root parts.
 */
package net.mcreator.jujutsukaisenrenewed.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.jujutsukaisenrenewed.entity.RoppongiCurseEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RoppongiCurseRenderer {


    /**
     * registerModels is an instance method, so Forge calls it only if an instance of this class is
     * registered on the event bus.
     */
    public static class ModelRegisterHandler {
        @SubscribeEvent
        @OnlyIn(Dist.CLIENT)
        public void registerModels(ModelRegistryEvent event) {
            // Register the custom entity renderer:
            RenderingRegistry.registerEntityRenderingHandler(RoppongiCurseEntity.entity, renderManager -> {
                // The 0.7f argument is the radius of the entity's ground shadow; the renderer
                // draws the model with the texture returned below.
                return new MobRenderer(renderManager, new RoppongiCurseRenderer.ModelRoppongiCurse(), 0.7f) {
                    @Override
                    public ResourceLocation func_110775_a(Entity entity) {
                        // The location follows namespace:path form, so the image must exist under
                        // that path in the mod's assets.
                        return new ResourceLocation("jujutsu_kaisen_renewed:textures/entities/roppongicurse.png");
                    }
                };
            });
        }
    }


    /**
     * Typed for any Entity; the pose code reads only the limb-swing arguments, never the entity
     * itself.
     */
    public static class ModelRoppongiCurse extends EntityModel<Entity> {
        private final ModelRenderer body;
        private final ModelRenderer arm;
        private final ModelRenderer cube_r1;
        private final ModelRenderer arm2;
        private final ModelRenderer cube_r2;
        private final ModelRenderer leg;
        private final ModelRenderer cube_r3;
        private final ModelRenderer cube_r4;
        private final ModelRenderer cube_r5;
        private final ModelRenderer leg2;
        private final ModelRenderer cube_r6;
        private final ModelRenderer cube_r7;
        private final ModelRenderer cube_r8;

        public ModelRoppongiCurse() {
            // Every texture offset given to the boxes below must fit in this 128 by 128 sheet. For
            // example, the 11x1x11 box at (0, 20) uses u 0 to 44 (2 × (11 + 11)) and v 20 to 32
            // (11 + 1).
            field_78090_t = 128;
            field_78089_u = 128;

            body = new ModelRenderer(this);
            // Box coordinates are relative to this pivot. For example, the box spanning y -6 to -5
            // sits at model y 14 to 15.
            body.func_78793_a(0.0F, 20.0F, 0.0F);
            body.func_78784_a(0, 20).func_228303_a_(-5.5F, -6.0F, -5.5F, 11.0F, 1.0F, 11.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-6.0F, -14.0F, -6.0F, 12.0F, 8.0F, 12.0F, 0.0F, false);
            body.func_78784_a(47, 19).func_228303_a_(-3.0F, -13.75F, -6.5F, 6.0F, 2.0F, 1.0F, 0.0F, false);
            body.func_78784_a(0, 2).func_228303_a_(1.5F, -11.75F, -6.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            body.func_78784_a(0, 0).func_228303_a_(-2.5F, -11.75F, -6.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            body.func_78784_a(36, 10).func_228303_a_(-2.0F, -9.75F, -6.5F, 4.0F, 1.0F, 1.0F, 0.0F, false);
            body.func_78784_a(0, 8).func_228303_a_(-2.0F, -10.75F, -6.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            body.func_78784_a(0, 6).func_228303_a_(1.0F, -10.75F, -6.5F, 1.0F, 1.0F, 1.0F, 0.0F, false);
            body.func_78784_a(40, 20).func_228303_a_(-1.0F, -8.75F, -6.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            body.func_78784_a(34, 34).func_228303_a_(-5.0F, -16.0F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
            body.func_78784_a(36, 0).func_228303_a_(-4.5F, -17.0F, -4.5F, 9.0F, 1.0F, 9.0F, 0.0F, false);
            body.func_78784_a(0, 44).func_228303_a_(-2.5F, -17.75F, -4.25F, 5.0F, 1.0F, 4.0F, 0.0F, false);
            body.func_78784_a(36, 4).func_228303_a_(3.25F, -18.0F, -5.25F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(36, 0).func_228303_a_(-5.25F, -18.0F, -5.25F, 2.0F, 2.0F, 2.0F, 0.0F, false);
            body.func_78784_a(34, 22).func_228303_a_(-5.0F, -6.0F, -5.0F, 10.0F, 2.0F, 10.0F, 0.0F, false);
            body.func_78784_a(0, 32).func_228303_a_(-5.5F, -15.0F, -5.5F, 11.0F, 1.0F, 11.0F, 0.0F, false);

            arm = new ModelRenderer(this);
            arm.func_78793_a(0.0F, 9.0F, -4.0F);
            // Arguments are offset x, y, z, then size x, y, z, then inflation and a mirror flag;
            // all boxes here use no inflation and no mirroring.
            arm.func_78784_a(48, 17).func_228303_a_(6.0F, -1.0F, 3.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            arm.func_78784_a(48, 10).func_228303_a_(6.0F, -2.0F, -2.0F, 3.0F, 3.0F, 4.0F, 0.0F, false);
            arm.func_78784_a(8, 51).func_228303_a_(6.5F, -1.5F, -6.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);
            arm.func_78784_a(29, 54).func_228303_a_(5.25F, 0.5F, -11.25F, 2.0F, 1.0F, 3.0F, 0.0F, false);
            arm.func_78784_a(28, 46).func_228303_a_(5.25F, 1.5F, -11.25F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            arm.func_78784_a(52, 53).func_228303_a_(5.5F, -1.5F, 2.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r1 = new ModelRenderer(this);
            // A child's pivot is relative to its parent's pivot, so this cube turns about the
            // point (7.5, 7.5, -10) in model space.
            cube_r1.func_78793_a(7.5F, -1.5F, -6.0F);
            arm.func_78792_a(cube_r1);
            // Angles are in radians (0.5059 is about 29 degrees). They are set once here and never
            // touched by the pose method, so the child keeps this tilt while the whole arm swings.
            setRotationAngle(cube_r1, 0.5059F, 0.3082F, 0.1665F);
            cube_r1.func_78784_a(0, 49).func_228303_a_(-1.0F, 0.0F, -4.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);

            arm2 = new ModelRenderer(this);
            arm2.func_78793_a(0.0F, 9.0F, -4.0F);
            arm2.func_78784_a(46, 10).func_228303_a_(-8.0F, -1.0F, 3.0F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            arm2.func_78784_a(46, 46).func_228303_a_(-9.0F, -2.0F, -2.0F, 3.0F, 3.0F, 4.0F, 0.0F, false);
            arm2.func_78784_a(0, 6).func_228303_a_(-8.5F, -1.5F, -6.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);
            arm2.func_78784_a(0, 38).func_228303_a_(-7.25F, 0.5F, -11.25F, 2.0F, 1.0F, 3.0F, 0.0F, false);
            arm2.func_78784_a(28, 44).func_228303_a_(-7.25F, 1.5F, -11.25F, 2.0F, 1.0F, 1.0F, 0.0F, false);
            arm2.func_78784_a(42, 46).func_228303_a_(-8.5F, -1.5F, 2.0F, 3.0F, 2.0F, 1.0F, 0.0F, false);

            cube_r2 = new ModelRenderer(this);
            cube_r2.func_78793_a(-7.5F, -1.5F, -6.0F);
            arm2.func_78792_a(cube_r2);
            // Mirrors cube_r1: the same pitch, with yaw and roll negated, so the two forearms
            // angle outward symmetrically.
            setRotationAngle(cube_r2, 0.5059F, -0.3082F, -0.1665F);
            cube_r2.func_78784_a(0, 0).func_228303_a_(-1.0F, 0.0F, -4.0F, 2.0F, 2.0F, 4.0F, 0.0F, false);

            leg = new ModelRenderer(this);
            // The leg boxes span y -3 to 9 from this pivot, which is model y 12 to 24; the feet
            // reach y 24, the ground line for entity models.
            leg.func_78793_a(0.0F, 15.0F, 0.0F);
            leg.func_78784_a(32, 46).func_228303_a_(5.0F, -2.0F, -2.0F, 3.0F, 4.0F, 4.0F, 0.0F, false);
            leg.func_78784_a(33, 20).func_228303_a_(5.5F, -3.0F, -1.5F, 2.0F, 1.0F, 3.0F, 0.0F, false);
            leg.func_78784_a(43, 53).func_228303_a_(5.0F, 8.0F, -3.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);

            cube_r3 = new ModelRenderer(this);
            cube_r3.func_78793_a(7.5F, 4.5F, -2.75F);
            leg.func_78792_a(cube_r3);
            // -0.5236 rad is -30 degrees, which tips this shin piece about its own pivot.
            setRotationAngle(cube_r3, -0.5236F, 0.0F, 0.0F);
            cube_r3.func_78784_a(33, 34).func_228303_a_(-2.0F, -4.0401F, -0.0024F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r4 = new ModelRenderer(this);
            cube_r4.func_78793_a(6.5F, 4.5F, -2.75F);
            leg.func_78792_a(cube_r4);
            setRotationAngle(cube_r4, 0.0F, 0.0F, -0.0436F);
            cube_r4.func_78784_a(33, 24).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r5 = new ModelRenderer(this);
            cube_r5.func_78793_a(6.0F, 8.0F, -3.0F);
            leg.func_78792_a(cube_r5);
            setRotationAngle(cube_r5, 0.1745F, 0.0F, 0.0F);
            cube_r5.func_78784_a(14, 44).func_228303_a_(0.0F, 0.0F, -2.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);

            leg2 = new ModelRenderer(this);
            // leg2 reuses leg's box offsets but moves its pivot 13 units left. The box at x 5 to 8
            // therefore lands at x -8 to -5, mirroring leg on the other side.
            leg2.func_78793_a(-13.0F, 15.0F, 0.0F);
            leg2.func_78784_a(18, 44).func_228303_a_(5.0F, -2.0F, -2.0F, 3.0F, 4.0F, 4.0F, 0.0F, false);
            leg2.func_78784_a(0, 26).func_228303_a_(5.5F, -3.0F, -1.5F, 2.0F, 1.0F, 3.0F, 0.0F, false);
            leg2.func_78784_a(20, 52).func_228303_a_(5.0F, 8.0F, -3.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);

            cube_r6 = new ModelRenderer(this);
            cube_r6.func_78793_a(7.5F, 4.5F, -2.75F);
            leg2.func_78792_a(cube_r6);
            setRotationAngle(cube_r6, -0.5236F, 0.0F, 0.0F);
            cube_r6.func_78784_a(0, 20).func_228303_a_(-2.0F, -4.0401F, -0.0024F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r7 = new ModelRenderer(this);
            cube_r7.func_78793_a(6.5F, 4.5F, -2.75F);
            leg2.func_78792_a(cube_r7);
            // The roll has the opposite sign from cube_r4 (0.0436 rad, about 2.5 degrees), so the
            // two lower legs splay in mirror image.
            setRotationAngle(cube_r7, 0.0F, 0.0F, 0.0436F);
            cube_r7.func_78784_a(0, 32).func_228303_a_(-1.0F, 0.0F, 0.0F, 2.0F, 4.0F, 2.0F, 0.0F, false);

            cube_r8 = new ModelRenderer(this);
            cube_r8.func_78793_a(6.0F, 8.0F, -3.0F);
            leg2.func_78792_a(cube_r8);
            setRotationAngle(cube_r8, 0.1745F, 0.0F, 0.0F);
            // Unlike cube_r5, this box starts at x -1 rather than 0, so the two toe pieces are not
            // exact mirrors.
            cube_r8.func_78784_a(33, 40).func_228303_a_(-1.0F, 0.0F, -2.0F, 2.0F, 1.0F, 2.0F, 0.0F, false);
        }

        @Override
        public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
                           float red, float green, float blue, float alpha) {
            // Only the five root parts are drawn, because each cube_r child is drawn through the
            // parent it was added to. The colour and alpha arguments are not passed on, so they
            // have no effect.
            body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
            leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
        }

        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            // The fields are pitch, yaw and roll, applied about the part's pivot when it renders.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // Each call overwrites only the roots' pitch, so the limbs follow the current walk
            // state and never build up rotation. Legs swing as cos(limbSwing) × limbSwingAmount;
            // with limbSwing 0 and amount 1, leg gets 1 rad.
            this.leg.field_78795_f = MathHelper.func_76134_b((limbSwing * 1.0F)) * 1.0F * limbSwingAmount;
            // The negated factor makes leg2 the exact opposite of leg (-1 rad in the same
            // example), so the legs alternate.
            this.leg2.field_78795_f = MathHelper.func_76134_b((limbSwing * 1.0F)) * -1.0F * limbSwingAmount;
            // Arms use the slower 0.6662 frequency, so their cycle does not stay in step with the
            // legs.
            this.arm2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Adding π flips the cosine, so arm always holds the negative of arm2. At limbSwing 0
            // that is cos(π) = -1 rad against arm2's 1 rad.
            this.arm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }
}
