/*
 * Registers a client-side renderer for YokaiLizardEntity that draws a four-legged model with a
 * fixed texture. registerModels gives RenderingRegistry a factory that wraps a new ModelYokaiB in
 * a MobRenderer. The model's constructor builds its part tree once. Before each draw, the
 * animation method writes leg and head angles from the entity's movement and look values. The draw
 * method then renders the six root parts, and their tilted child segments move with them.
 */
package net.mcreator.jujutsukaisenrenewed.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.jujutsukaisenrenewed.entity.YokaiLizardEntity;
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
public class YokaiLizardRenderer {
	/**
	 * registerModels is not static, so an instance of this class must be on the event bus for the
	 * renderer to be registered.
	 */
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// The factory builds a new model for each renderer it creates; the 0.5f passed to
			// MobRenderer is the shadow radius.
			RenderingRegistry.registerEntityRenderingHandler(YokaiLizardEntity.entity, renderManager -> {
				return new MobRenderer(renderManager, new ModelYokaiB(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						// Returns the same texture for every entity passed in, so all lizards look
						// alike.
						return new ResourceLocation("jujutsu_kaisen_renewed:textures/entities/yokaib.png");
					}
				};
			});
		}
	}

	/**
	 * The texture offsets in the constructor address a 128x128 sheet, so changing the size set
	 * here moves every part's UVs.
	 */
	public static class ModelYokaiB extends EntityModel<Entity> {
		private final ModelRenderer bone;
		private final ModelRenderer cube_r1;
		private final ModelRenderer bone2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer bone3;
		private final ModelRenderer cube_r3;
		private final ModelRenderer bone4;
		private final ModelRenderer cube_r4;
		private final ModelRenderer head;
		private final ModelRenderer bb_main;
		private final ModelRenderer cube_r5;

		public ModelYokaiB() {
			field_78090_t = 128;
			field_78089_u = 128;
			bone = new ModelRenderer(this);
			// Each leg pivots at its top, so the animation swings it around the hip. This box runs
			// from 5 to 13 below the pivot at y 11, so the foot ends at y 24, the same height as
			// bb_main's pivot.
			bone.func_78793_a(-7.0F, 11.0F, -8.0F);
			bone.func_78784_a(56, 7).func_228303_a_(-1.0F, 5.0F, -4.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			cube_r1 = new ModelRenderer(this);
			// The child's pivot is the y and z where the lower box begins (5, -4), so the tilted
			// segment hinges at that box's top edge.
			cube_r1.func_78793_a(0.0F, 5.0F, -4.0F);
			// As a child of the leg, the tilted segment moves with the leg's swing in the
			// animation method.
			bone.func_78792_a(cube_r1);
			// -0.4363 rad is about -25 degrees, which tilts the upper segment of a front leg back.
			setRotationAngle(cube_r1, -0.4363F, 0.0F, 0.0F);
			cube_r1.func_78784_a(48, 49).func_228303_a_(-1.0F, -8.0F, 0.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			bone2 = new ModelRenderer(this);
			// The rear legs pivot lower (y 15) with boxes 1 to 9 below, so they also end at y 24
			// and all four feet meet the same ground line.
			bone2.func_78793_a(-6.0F, 15.0F, 15.0F);
			bone2.func_78784_a(52, 34).func_228303_a_(-2.0F, 1.0F, -7.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			cube_r2 = new ModelRenderer(this);
			cube_r2.func_78793_a(0.0F, 1.0F, -7.0F);
			bone2.func_78792_a(cube_r2);
			// -1.1345 rad is about -65 degrees, a much steeper tilt than the front legs' -25
			// degrees.
			setRotationAngle(cube_r2, -1.1345F, 0.0F, 0.0F);
			cube_r2.func_78784_a(52, 22).func_228303_a_(-2.0F, -8.0F, 0.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			bone3 = new ModelRenderer(this);
			bone3.func_78793_a(5.0F, 11.0F, -7.0F);
			bone3.func_78784_a(32, 49).func_228303_a_(-1.0F, 5.0F, -5.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			cube_r3 = new ModelRenderer(this);
			cube_r3.func_78793_a(0.0F, 5.0F, -5.0F);
			bone3.func_78792_a(cube_r3);
			setRotationAngle(cube_r3, -0.4363F, 0.0F, 0.0F);
			cube_r3.func_78784_a(16, 47).func_228303_a_(-1.0F, -8.0F, 0.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			bone4 = new ModelRenderer(this);
			bone4.func_78793_a(6.0F, 15.0F, 15.0F);
			bone4.func_78784_a(0, 47).func_228303_a_(-2.0F, 1.0F, -7.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			cube_r4 = new ModelRenderer(this);
			cube_r4.func_78793_a(0.0F, 1.0F, -7.0F);
			bone4.func_78792_a(cube_r4);
			setRotationAngle(cube_r4, -1.1345F, 0.0F, 0.0F);
			cube_r4.func_78784_a(0, 0).func_228303_a_(-2.0F, -8.0F, 0.0F, 4.0F, 8.0F, 4.0F, 0.0F, false);
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 8.0F, -14.0F);
			head.func_78784_a(0, 26).func_228303_a_(4.0F, -7.0F, -2.0F, 1.0F, 5.0F, 2.0F, 0.0F, false);
			head.func_78784_a(6, 26).func_228303_a_(-5.0F, -7.0F, -2.0F, 1.0F, 5.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 59).func_228303_a_(-4.0F, -4.0F, -5.0F, 8.0F, 3.0F, 2.0F, 0.0F, false);
			head.func_78784_a(0, 33).func_228303_a_(1.0F, -2.0F, -6.0F, 2.0F, 5.0F, 1.0F, 0.0F, false);
			head.func_78784_a(6, 33).func_228303_a_(-3.0F, -2.0F, -6.0F, 2.0F, 5.0F, 1.0F, 0.0F, false);
			head.func_78784_a(0, 12).func_228303_a_(-3.0F, 2.0F, -5.0F, 6.0F, 2.0F, 2.0F, 0.0F, false);
			head.func_78784_a(38, 0).func_228303_a_(-4.0F, -4.0F, -3.0F, 8.0F, 8.0F, 3.0F, 0.0F, false);
			bb_main = new ModelRenderer(this);
			bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			// Main trunk: 10 by 8 by 18, spanning z -14 to 4 and y 7 to 15 once bb_main's pivot at
			// 24 is added.
			bb_main.func_78784_a(0, 0).func_228303_a_(-5.0F, -17.0F, -14.0F, 10.0F, 8.0F, 18.0F, 0.0F, false);
			// A thin 2 by 2 tail running from z 17 to 34, behind the trunk.
			bb_main.func_78784_a(31, 30).func_228303_a_(-1.0F, -10.0F, 17.0F, 2.0F, 2.0F, 17.0F, 0.0F, false);
			cube_r5 = new ModelRenderer(this);
			cube_r5.func_78793_a(0.0F, -16.0F, -1.0F);
			bb_main.func_78792_a(cube_r5);
			// -0.1745 rad is about -10 degrees, a slight tilt of the upper body slab around its
			// pivot at y -16, z -1 inside bb_main.
			setRotationAngle(cube_r5, -0.1745F, 0.0F, 0.0F);
			cube_r5.func_78784_a(0, 26).func_228303_a_(-5.0F, 0.0F, 5.0F, 10.0F, 7.0F, 14.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Only root parts are drawn here; cube_r1 to cube_r5 render through their parents, so
			// listing them here as well would draw them twice.
			bone.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone3.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bone4.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * The constructor uses this to set the fixed tilts, while the animation method writes the
		 * same angle fields directly.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Dividing by 180/π turns degrees into radians; f3 = 45 gives about 0.785.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
			// Both front legs (bone, bone3) get +cos(f)·f1 and both rear legs get the negative.
			// With f1 = 0.5 and cos(f) = 1, the front legs are at 0.5 and the rear legs at -0.5.
			// When f1 is 0, all four rest at 0.
			this.bone3.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.bone2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.bone4.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.bone.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

}
