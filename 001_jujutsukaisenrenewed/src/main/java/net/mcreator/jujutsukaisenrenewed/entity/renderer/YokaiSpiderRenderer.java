/*
 * Registers the client-side renderer for YokaiSpiderEntity and defines its six-legged box model.
 * registerModels, marked @SubscribeEvent for ModelRegistryEvent, hands RenderingRegistry a factory
 * that wraps a new ModelYokai_spider in a MobRenderer with a fixed texture. The model's
 * constructor builds a body and six legs, each leg owning one tilted child part. func_225598_a_
 * draws the seven root parts, and func_225597_a_ swings the legs about x with a cosine of its
 * first argument scaled by its second.
 */
package net.mcreator.jujutsukaisenrenewed.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.jujutsukaisenrenewed.entity.YokaiSpiderEntity;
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
public class YokaiSpiderRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The lambda is a factory, so each call builds a new MobRenderer with its own
			// ModelYokai_spider; 1f is the shadow size MobRenderer takes as its third argument.
			RenderingRegistry.registerEntityRenderingHandler(YokaiSpiderEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelYokai_spider(), 1f) {
				// The anonymous subclass overrides func_110775_a to return the same texture path
				// whatever entity it is given.
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("jujutsu_kaisen_renewed:textures/entities/yokai_spider.png");
				}
			});
		}
	}

	/**
	 * Parts are rooted at body and leg through leg6, with cube_r1 through cube_r6 each hung
	 * beneath the leg of the same number.
	 */
	public static class ModelYokai_spider extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer leg;
		private final ModelRenderer cube_r1;
		private final ModelRenderer leg2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer leg3;
		private final ModelRenderer cube_r3;
		private final ModelRenderer leg4;
		private final ModelRenderer cube_r4;
		private final ModelRenderer leg5;
		private final ModelRenderer cube_r5;
		private final ModelRenderer leg6;
		private final ModelRenderer cube_r6;

		public ModelYokai_spider() {
			// The texture sheet is 128 by 128, and every func_78784_a offset below, such as (82,
			// 53), points into it, so growing a box or moving an offset must keep its unfolded
			// faces inside those bounds.
			field_78090_t = 128;
			field_78089_u = 128;

			body = new ModelRenderer(this);
			// body pivots at y 10 and its nine boxes hang off that point; along z they run from
			// the 8 by 11 by 11 box starting at -17 to the 8 by 6 by 8 box ending at 24.
			body.func_78793_a(0.0F, 10.0F, 0.0F);
			body.func_78784_a(82, 53).func_228303_a_(-2.0F, -10.0F, 15.0F, 4.0F, 1.0F, 7.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-7.0F, -6.0F, -8.0F, 14.0F, 6.0F, 24.0F, 0.0F, false);
			body.func_78784_a(0, 30).func_228303_a_(-6.0F, -12.0F, -9.0F, 12.0F, 6.0F, 24.0F, 0.0F, false);
			body.func_78784_a(52, 0).func_228303_a_(-4.0F, -16.0F, -17.0F, 8.0F, 11.0F, 11.0F, 0.0F, false);
			body.func_78784_a(32, 60).func_228303_a_(-3.0F, -5.0F, -16.0F, 6.0F, 1.0F, 10.0F, 0.0F, false);
			body.func_78784_a(80, 76).func_228303_a_(-2.0F, -4.0F, -14.0F, 4.0F, 1.0F, 8.0F, 0.0F, false);
			body.func_78784_a(48, 30).func_228303_a_(-5.0F, -13.0F, -8.0F, 10.0F, 1.0F, 22.0F, 0.0F, false);
			body.func_78784_a(0, 60).func_228303_a_(-4.0F, -6.0F, 16.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);
			body.func_78784_a(79, 0).func_228303_a_(-3.0F, -9.0F, 15.0F, 6.0F, 3.0F, 8.0F, 0.0F, false);

			leg = new ModelRenderer(this);
			// The right-side legs (leg, leg2, leg3) pivot at x 6 and step along z by 8: -4, 4, 12.
			// All six legs share the same box layout, so keep them in step when editing one.
			leg.func_78793_a(6.0F, 3.0F, -4.0F);
			leg.func_78784_a(80, 85).func_228303_a_(13.0F, 13.0F, -1.0F, 3.0F, 8.0F, 2.0F, 0.0F, false);

			// cube_r1 pivots at (10, -4, 0) relative to leg and is tilted -0.3927 rad, about -22.5
			// degrees, around z; its two boxes take that tilt, while leg's own 3 by 8 by 2 box
			// does not.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(10.0F, -4.0F, 0.0F);
			// Attaching with func_78792_a makes cube_r1 move with leg, so the x swing that
			// func_225597_a_ writes to leg carries it too; it is never drawn on its own.
			leg.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, 0.0F, 0.0F, -0.3927F);
			cube_r1.func_78784_a(56, 76).func_228303_a_(-12.0F, 0.0F, -2.0F, 12.0F, 4.0F, 4.0F, 0.0F, false);
			cube_r1.func_78784_a(0, 83).func_228303_a_(-4.0F, 4.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(6.0F, 3.0F, 4.0F);
			leg2.func_78784_a(70, 84).func_228303_a_(13.0F, 13.0F, -1.0F, 3.0F, 8.0F, 2.0F, 0.0F, false);

			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(10.0F, -4.0F, 0.0F);
			leg2.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.3927F);
			cube_r2.func_78784_a(76, 22).func_228303_a_(-12.0F, 0.0F, -2.0F, 12.0F, 4.0F, 4.0F, 0.0F, false);
			cube_r2.func_78784_a(44, 80).func_228303_a_(-4.0F, 4.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);

			leg3 = new ModelRenderer(this);
			leg3.func_78793_a(6.0F, 3.0F, 12.0F);
			leg3.func_78784_a(60, 84).func_228303_a_(13.0F, 13.0F, -1.0F, 3.0F, 8.0F, 2.0F, 0.0F, false);

			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(10.0F, -4.0F, 0.0F);
			leg3.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, -0.3927F);
			cube_r3.func_78784_a(0, 75).func_228303_a_(-12.0F, 0.0F, -2.0F, 12.0F, 4.0F, 4.0F, 0.0F, false);
			cube_r3.func_78784_a(28, 79).func_228303_a_(-4.0F, 4.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);

			leg4 = new ModelRenderer(this);
			leg4.func_78793_a(-6.0F, 3.0F, -4.0F);
			// leg4 to leg6 reuse the right-side boxes and pivot at x -6, and are given x and z
			// turns of 3.1416, about pi, here; two half-turns about x and z equal one half-turn
			// about y, which carries the boxes at x 13 to 16 over to the -x side.
			setRotationAngle(leg4, -3.1416F, 0.0F, 3.1416F);
			leg4.func_78784_a(16, 83).func_228303_a_(13.0F, 13.0F, -1.0F, 3.0F, 8.0F, 2.0F, 0.0F, false);

			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(10.0F, -4.0F, 0.0F);
			leg4.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, 0.0F, 0.0F, -0.3927F);
			cube_r4.func_78784_a(28, 71).func_228303_a_(-12.0F, 0.0F, -2.0F, 12.0F, 4.0F, 4.0F, 0.0F, false);
			cube_r4.func_78784_a(48, 30).func_228303_a_(-4.0F, 4.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);

			leg5 = new ModelRenderer(this);
			leg5.func_78793_a(-6.0F, 3.0F, 4.0F);
			setRotationAngle(leg5, -3.1416F, 0.0F, 3.1416F);
			leg5.func_78784_a(32, 60).func_228303_a_(13.0F, 13.0F, -1.0F, 3.0F, 8.0F, 2.0F, 0.0F, false);

			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(10.0F, -4.0F, 0.0F);
			leg5.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.0F, 0.0F, -0.3927F);
			cube_r5.func_78784_a(60, 68).func_228303_a_(-12.0F, 0.0F, -2.0F, 12.0F, 4.0F, 4.0F, 0.0F, false);
			cube_r5.func_78784_a(0, 30).func_228303_a_(-4.0F, 4.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);

			leg6 = new ModelRenderer(this);
			leg6.func_78793_a(-6.0F, 3.0F, 12.0F);
			setRotationAngle(leg6, -3.1416F, 0.0F, 3.1416F);
			leg6.func_78784_a(52, 0).func_228303_a_(13.0F, 13.0F, -1.0F, 3.0F, 8.0F, 2.0F, 0.0F, false);

			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(10.0F, -4.0F, 0.0F);
			leg6.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, 0.0F, 0.0F, -0.3927F);
			cube_r6.func_78784_a(54, 60).func_228303_a_(-12.0F, 0.0F, -2.0F, 12.0F, 4.0F, 4.0F, 0.0F, false);
			cube_r6.func_78784_a(0, 0).func_228303_a_(-4.0F, 4.0F, -2.0F, 4.0F, 14.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only the seven root parts are rendered; each cube_r part reaches the buffer through
			// the leg it is attached to, so rendering it here as well would draw it twice.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg5.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg6.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Stores the three angles as given, with no conversion, so callers pass radians, as the
		 * constructor's 0.3927 and 3.1416 values are.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// leg, leg5 and leg3 take +cos(f)·f1 while leg4, leg2 and leg6 take the negative, so
			// the two groups of three swing opposite each other: at f = 0 and f1 = 0.5 the first
			// group sits at 0.5 rad and the second at -0.5, and with f1 = 0 every leg is at 0.
			this.leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg4.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg5.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			this.leg3.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
			this.leg6.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
		}
	}
}
