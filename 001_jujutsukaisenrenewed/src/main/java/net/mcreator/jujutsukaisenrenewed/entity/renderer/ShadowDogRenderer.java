/*
 * Registers and defines how the shadow dog entity is drawn on the client. A nested handler, run on
 * ModelRegistryEvent, binds ShadowDogEntity.entity to a factory that makes a MobRenderer with one
 * fixed texture and a ModelShadowDog. That model builds its part tree once in its constructor.
 * func_225597_a_ then writes leg and head angles from the limb and head inputs, and func_225598_a_
 * draws the six root parts. The parts tilted at build time (cube_r1 to cube_r7) keep those angles,
 * since func_225597_a_ never writes to them.
 */
package net.mcreator.jujutsukaisenrenewed.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.jujutsukaisenrenewed.entity.ShadowDogEntity;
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

/**
 * Has no members of its own; it only groups the registration handler and the model.
 */
@OnlyIn(Dist.CLIENT)
public class ShadowDogRenderer {
	/**
	 * Holds no state; its one method carries the event and client-side annotations and does
	 * nothing until a ModelRegistryEvent reaches it.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Binds the entity type to a renderer factory; the 0.8 argument is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(ShadowDogEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelShadowDog(), (float) 0.8) {
						// The texture path is fixed, so every shadow dog renders with the same
						// image whatever entity is passed in.
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("jujutsu_kaisen_renewed:textures/entities/shadowdog.png");
						}
					});
		}
	}

	/**
	 * Part tree for the dog: six roots (head, bone, b_leg, b_leg2, f_leg, f_leg2), with each
	 * cube_r field a tilted child hung on bone or on one of the legs.
	 */
	public static class ModelShadowDog extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer b_leg;
		private final ModelRenderer cube_r2;
		private final ModelRenderer cube_r3;
		private final ModelRenderer b_leg2;
		private final ModelRenderer cube_r4;
		private final ModelRenderer cube_r5;
		private final ModelRenderer f_leg;
		private final ModelRenderer cube_r6;
		private final ModelRenderer f_leg2;
		private final ModelRenderer cube_r7;

		public ModelShadowDog() {
			// Both values are 128; the func_78784_a calls below pass no first argument above 76
			// and no second argument above 75.
			field_78090_t = 128;
			field_78089_u = 128;
			// Each part follows one pattern: construct it against this model, position it with
			// func_78793_a, then chain func_78784_a and func_228303_a_ once per box.
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 7.0F, -12.0F);
			head.func_78784_a(60, 25).func_228303_a_(-3.0F, -5.0F, -7.0F, 6.0F, 1.0F, 6.0F, 0.0F, false);
			head.func_78784_a(36, 40).func_228303_a_(-4.0F, -4.0F, -8.0F, 8.0F, 6.0F, 8.0F, 0.0F, false);
			head.func_78784_a(0, 55).func_228303_a_(1.75F, -7.0F, -6.75F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 39).func_228303_a_(-3.75F, -7.0F, -6.75F, 2.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(57, 9).func_228303_a_(-3.0F, -2.0F, -9.0F, 6.0F, 4.0F, 1.0F, 0.0F, false);
			head.func_78784_a(13, 68).func_228303_a_(-2.0F, -1.25F, -11.0F, 4.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(11, 13).func_228303_a_(-0.5F, -1.5F, -11.25F, 1.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(9, 0).func_228303_a_(-1.0F, -0.5F, -11.5F, 2.0F, 1.0F, 1.0F, 0.0F, false);
			head.func_78784_a(39, 40).func_228303_a_(1.25F, 1.0F, -11.25F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(28, 39).func_228303_a_(-2.25F, 1.0F, -11.25F, 1.0F, 2.0F, 1.0F, 0.0F, false);
			head.func_78784_a(46, 54).func_228303_a_(-3.0F, 2.0F, -8.0F, 6.0F, 1.0F, 7.0F, 0.0F, false);
			bone = new ModelRenderer(this);
			bone.func_78793_a(0.0F, 15.0F, 0.0F);
			bone.func_78784_a(0, 22).func_228303_a_(-6.0F, -9.0F, 2.0F, 12.0F, 7.0F, 10.0F, 0.0F, false);
			bone.func_78784_a(26, 54).func_228303_a_(-2.5F, -4.0F, 18.0F, 5.0F, 5.0F, 10.0F, 0.0F, false);
			bone.func_78784_a(73, 1).func_228303_a_(-3.0F, -1.0F, 21.0F, 1.0F, 1.0F, 8.0F, 0.0F, false);
			bone.func_78784_a(72, 40).func_228303_a_(-3.0F, -3.0F, 22.5F, 1.0F, 1.0F, 8.0F, 0.0F, false);
			bone.func_78784_a(46, 70).func_228303_a_(-0.5F, -4.5F, 21.5F, 1.0F, 1.0F, 8.0F, 0.0F, false);
			bone.func_78784_a(36, 69).func_228303_a_(2.0F, -2.25F, 21.25F, 1.0F, 1.0F, 8.0F, 0.0F, false);
			bone.func_78784_a(18, 69).func_228303_a_(2.0F, 0.5F, 23.0F, 1.0F, 1.0F, 8.0F, 0.0F, false);
			bone.func_78784_a(66, 66).func_228303_a_(-1.0F, 0.5F, 22.25F, 1.0F, 1.0F, 8.0F, 0.0F, false);
			bone.func_78784_a(0, 39).func_228303_a_(-5.0F, -11.0F, -12.0F, 10.0F, 8.0F, 8.0F, 0.0F, false);
			bone.func_78784_a(41, 15).func_228303_a_(-4.0F, -2.5F, 2.0F, 8.0F, 1.0F, 9.0F, 0.0F, false);
			bone.func_78784_a(31, 26).func_228303_a_(-4.0F, -3.0F, -11.0F, 8.0F, 1.0F, 13.0F, 0.0F, false);
			bone.func_78784_a(0, 0).func_228303_a_(-5.0F, -10.0F, -4.0F, 10.0F, 7.0F, 15.0F, 0.0F, false);
			bone.func_78784_a(35, 0).func_228303_a_(-2.0F, -11.0F, -4.0F, 4.0F, 1.0F, 14.0F, 0.0F, false);
			bone.func_78784_a(57, 0).func_228303_a_(-2.0F, -12.0F, -12.0F, 4.0F, 1.0F, 8.0F, 0.0F, false);
			// cube_r1 is a separate part so that the -0.6545 x angle set on it covers only its one
			// box, not the boxes already added to bone.
			cube_r1 = new ModelRenderer(this);
			cube_r1.func_78793_a(0.0F, -9.0F, 12.0F);
			bone.func_78792_a(cube_r1);
			setRotationAngle(cube_r1, -0.6545F, 0.0F, 0.0F);
			cube_r1.func_78784_a(0, 55).func_228303_a_(-1.5F, 0.0F, 0.0F, 3.0F, 3.0F, 10.0F, 0.0F, false);
			// b_leg2 repeats b_leg with x negated: the position goes from 6.0 to -6.0, and each
			// box moves to the other side (offset 0.0 with size 3.0 becomes -3.0). The children of
			// both legs share the angles -0.3491 and 0.4363.
			b_leg = new ModelRenderer(this);
			b_leg.func_78793_a(6.0F, 10.0F, 7.0F);
			b_leg.func_78784_a(76, 70).func_228303_a_(0.0F, -3.0F, -1.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);
			b_leg.func_78784_a(60, 32).func_228303_a_(0.0F, 12.25F, -2.75F, 3.0F, 2.0F, 5.0F, 0.0F, false);
			b_leg.func_78784_a(0, 68).func_228303_a_(0.0F, -2.0F, -2.0F, 4.0F, 6.0F, 5.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(2.0F, 8.0F, 4.0F);
			b_leg.func_78792_a(cube_r2);
			setRotationAngle(cube_r2, -0.3491F, 0.0F, 0.0F);
			cube_r2.func_78784_a(34, 22).func_228303_a_(-1.5F, 0.25F, -2.75F, 2.0F, 6.0F, 3.0F, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(3.0F, 4.0F, -1.0F);
			b_leg.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, 0.4363F, 0.0F, 0.0F);
			cube_r3.func_78784_a(76, 61).func_228303_a_(-3.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			b_leg2 = new ModelRenderer(this);
			b_leg2.func_78793_a(-6.0F, 10.0F, 7.0F);
			b_leg2.func_78784_a(75, 21).func_228303_a_(-3.0F, -3.0F, -1.0F, 3.0F, 1.0F, 3.0F, 0.0F, false);
			b_leg2.func_78784_a(28, 40).func_228303_a_(-3.0F, 12.25F, -2.75F, 3.0F, 2.0F, 5.0F, 0.0F, false);
			b_leg2.func_78784_a(66, 10).func_228303_a_(-4.0F, -2.0F, -2.0F, 4.0F, 6.0F, 5.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(-1.0F, 8.0F, 4.0F);
			b_leg2.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -0.3491F, 0.0F, 0.0F);
			cube_r4.func_78784_a(0, 22).func_228303_a_(-1.5F, 0.25F, -2.75F, 2.0F, 6.0F, 3.0F, 0.0F, false);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, 4.0F, -1.0F);
			b_leg2.func_78792_a(cube_r5);
			setRotationAngle(cube_r5, 0.4363F, 0.0F, 0.0F);
			cube_r5.func_78784_a(64, 75).func_228303_a_(-3.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F, false);
			// The front legs follow the same mirror at x 9.0 and -9.0, and their children cube_r6
			// and cube_r7 share the -0.3054 x angle.
			f_leg = new ModelRenderer(this);
			f_leg.func_78793_a(9.0F, 9.0F, -9.0F);
			f_leg.func_78784_a(65, 49).func_228303_a_(-4.0F, -2.0F, -2.0F, 4.0F, 7.0F, 5.0F, 0.0F, false);
			f_leg.func_78784_a(60, 40).func_228303_a_(-4.25F, 13.0F, -7.0F, 4.0F, 2.0F, 6.0F, 0.0F, false);
			f_leg.func_78784_a(71, 32).func_228303_a_(-4.0F, -3.0F, -1.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
			cube_r6 = new ModelRenderer(this);
			cube_r6.func_78793_a(-1.0F, 5.0F, 2.0F);
			f_leg.func_78792_a(cube_r6);
			setRotationAngle(cube_r6, -0.3054F, 0.0F, 0.0F);
			cube_r6.func_78784_a(35, 0).func_228303_a_(-2.75F, 0.0F, -3.0F, 3.0F, 11.0F, 3.0F, 0.0F, false);
			f_leg2 = new ModelRenderer(this);
			f_leg2.func_78793_a(-9.0F, 9.0F, -9.0F);
			f_leg2.func_78784_a(56, 62).func_228303_a_(0.0F, -2.0F, -2.0F, 4.0F, 7.0F, 5.0F, 0.0F, false);
			f_leg2.func_78784_a(16, 55).func_228303_a_(0.25F, 13.0F, -7.0F, 4.0F, 2.0F, 6.0F, 0.0F, false);
			f_leg2.func_78784_a(28, 69).func_228303_a_(1.0F, -3.0F, -1.0F, 3.0F, 2.0F, 3.0F, 0.0F, false);
			cube_r7 = new ModelRenderer(this);
			cube_r7.func_78793_a(3.5F, 5.0F, 2.0F);
			f_leg2.func_78792_a(cube_r7);
			setRotationAngle(cube_r7, -0.3054F, 0.0F, 0.0F);
			cube_r7.func_78784_a(0, 0).func_228303_a_(-2.75F, 0.0F, -3.0F, 3.0F, 11.0F, 3.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			b_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			b_leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			f_leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			f_leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three given angles, in x, y, z order, to the part's three angle fields;
		 * field_78795_f is the same field func_225597_a_ writes for the legs and for head pitch.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// Same-side pairs share a sign: b_leg and f_leg swing +cos, b_leg2 and f_leg2 swing
			// -cos, so each side moves together. At limbSwingAmount 0 every leg returns to 0.
			this.b_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount * 1.0f;
			// With limbSwingAmount 0.5 and the cosine at 1, b_leg and f_leg get 0.5 while b_leg2
			// and f_leg2 get -0.5.
			this.f_leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount * 1.0f;
			this.b_leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount * 1.0f;
			// degrees to radians
			this.head.field_78796_g = netHeadYaw / 57.295776f;
			// For example, headPitch 45 gives 45 / 57.295776 ≈ 0.785; the head is the only part
			// that reads yaw and pitch.
			this.head.field_78795_f = headPitch / 57.295776f;
			// f_leg is written last, but each assignment here targets a different field, so their
			// order does not change the pose.
			this.f_leg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount * 1.0f;
		}
	}
}
