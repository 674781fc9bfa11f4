/*
 * Registers the client-side renderer for YokaiWeakEntity and defines a small model for it with a
 * head, two arms, a body and two legs. registerModels, marked @SubscribeEvent for
 * ModelRegistryEvent, gives RenderingRegistry a factory that wraps a new ModelYokaiA in a
 * MobRenderer with a fixed texture. The constructor builds the parts, some with a tilted child;
 * func_225597_a_ turns the head from its last two arguments and swings arms and legs with cosines
 * of its first, and func_225598_a_ draws the six root parts.
 */
package net.mcreator.jujutsukaisenrenewed.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.jujutsukaisenrenewed.entity.YokaiWeakEntity;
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
public class YokaiWeakRenderer {

	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Each factory call gets its own ModelYokaiA, and the 0.5f shadow argument is half the
			// spider's 1f; func_110775_a returns one texture for every entity.
			RenderingRegistry.registerEntityRenderingHandler(YokaiWeakEntity.entity, renderManager -> new MobRenderer(renderManager, new ModelYokaiA(), 0.5f) {
				@Override
				public ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("jujutsu_kaisen_renewed:textures/entities/yokaia.png");
				}
			});
		}
	}

	public static class ModelYokaiA extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer cube_r1;
		private final ModelRenderer arm2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer arm;
		private final ModelRenderer cube_r3;
		private final ModelRenderer body;
		private final ModelRenderer leg2;
		private final ModelRenderer cube_r4;
		private final ModelRenderer leg;
		private final ModelRenderer cube_r5;

		public ModelYokaiA() {
			// The texture sheet is 64 by 64, half the spider's, so offsets such as (43, 26) must
			// leave room for each box's unfolded faces within it.
			field_78090_t = 64;
			field_78089_u = 64;
			head = new ModelRenderer(this);
			head.func_78793_a(-0.25F, 8.0F, 1.0F);
			head.func_78784_a(0, 30).func_228303_a_(-2.25F, 0.0F, -5.0F, 5.0F, 1.0F, 6.0F, 0.0F, false);
			head.func_78784_a(0, 37).func_228303_a_(-3.25F, -4.0F, -2.0F, 1.0F, 5.0F, 5.0F, 0.0F, false);
			head.func_78784_a(0, 20).func_228303_a_(-2.25F, -5.0F, -3.0F, 5.0F, 3.0F, 6.0F, 0.0F, false);
			head.func_78784_a(42, 0).func_228303_a_(2.75F, -4.0F, -2.0F, 1.0F, 5.0F, 5.0F, 0.0F, false);
			head.func_78784_a(43, 26).func_228303_a_(-2.25F, -4.0F, 1.0F, 5.0F, 5.0F, 2.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.75F, 0.0F, -5.0F);
			head.func_78792_a(cube_r1);
			// cube_r1 pivots at z -5, where the head's 5 by 1 by 6 box starts, and is tilted
			// 0.7418 rad, about 42.5 degrees, around x, so its 3 by 1 by 6 plate angles off that
			// box.
			setRotationAngle(cube_r1, 0.7418F, 0.0F, 0.0F);
			cube_r1.func_78784_a(30, 9).func_228303_a_(-2.0F, 0.0F, -6.0F, 3.0F, 1.0F, 6.0F, 0.0F, false);
			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(0.0F, 10.0F, 1.0F);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			arm2.func_78792_a(cube_r2);
			// The arm children take opposite z tilts, -0.0873 and 0.0873 rad (about 5 degrees),
			// and their boxes sit at x 6 to 9 and -9 to -6, so both arms splay evenly from the
			// shared pivot (0, 10, 1).
			setRotationAngle(cube_r2, 0.0F, 0.0F, -0.0873F);
			cube_r2.func_78784_a(32, 36).func_228303_a_(6.0F, -1.0F, -2.0F, 3.0F, 7.0F, 4.0F, 0.0F, false);
			arm = new ModelRenderer(this);
			arm.func_78793_a(0.0F, 10.0F, 1.0F);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 0.0F, 0.0F);
			arm.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.0F, 0.0F, 0.0873F);
			cube_r3.func_78784_a(18, 36).func_228303_a_(-9.0F, -1.0F, -2.0F, 3.0F, 7.0F, 4.0F, 0.0F, false);
			body = new ModelRenderer(this);
			// body pivots at y 24 and all four boxes lie at y offsets from -15 to -5, so they
			// stack upward from that point.
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(21, 28).func_228303_a_(-5.0F, -14.0F, -3.0F, 10.0F, 7.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(-6.0F, -15.0F, -2.0F, 12.0F, 9.0F, 6.0F, 0.0F, false);
			body.func_78784_a(0, 15).func_228303_a_(-5.0F, -6.0F, -1.0F, 10.0F, 1.0F, 4.0F, 0.0F, false);
			body.func_78784_a(22, 20).func_228303_a_(-5.0F, -14.0F, 4.0F, 10.0F, 7.0F, 1.0F, 0.0F, false);
			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(0.0F, 19.0F, 1.0F);
			leg2.func_78784_a(38, 0).func_228303_a_(2.0F, 2.0F, -2.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(3.0F, 2.0F, -2.0F);
			leg2.func_78792_a(cube_r4);
			// Both foot children use the same -0.3927 rad, about -22.5 degrees, tilt around x, so
			// changing one without the other makes the feet uneven.
			setRotationAngle(cube_r4, -0.3927F, 0.0F, 0.0F);
			cube_r4.func_78784_a(7, 37).func_228303_a_(-1.0F, -3.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			leg = new ModelRenderer(this);
			leg.func_78793_a(0.0F, 19.0F, 1.0F);
			leg.func_78784_a(42, 10).func_228303_a_(-4.0F, 2.0F, -2.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(3.0F, 2.0F, -2.0F);
			leg.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, -0.3927F, 0.0F, 0.0F);
			// cube_r5 keeps cube_r4's pivot x of 3 and shifts its box to x -7 instead, landing at
			// -4 to -2, the same x span as leg's own box.
			cube_r5.func_78784_a(30, 0).func_228303_a_(-7.0F, -3.0F, 0.0F, 2.0F, 3.0F, 2.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
			// Only root parts are drawn; cube_r children reach the buffer through the part they
			// are attached to.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// f3 and f4 are divided by 180/π, turning degrees into radians: f3 = 90 gives about
			// 1.5708 around y, and f4 = 30 about 0.5236 around x.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0f * f1;
			// Adding π negates the cosine, so arm2 always mirrors arm: at f = 0 and f1 = 1, arm is
			// 1 and arm2 is -1. The arms run at a 0.6662 rate and the legs at 1.0, so arm and leg
			// swings drift in and out of step as f grows.
			this.arm2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.arm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.leg.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0f * f1;
		}
	}
}
