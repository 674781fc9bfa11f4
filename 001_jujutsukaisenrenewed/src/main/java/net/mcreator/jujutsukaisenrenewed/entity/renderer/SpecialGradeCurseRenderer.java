/*
 * Sets up how the special grade curse is drawn on the client. A handler run on ModelRegistryEvent
 * binds SpecialGradeCurseEntity.entity to a MobRenderer with one fixed texture and a
 * ModelSpecialCurse. The model is a tree of six roots built once in its constructor, with four
 * child parts whose z tilts are set at build time. func_225597_a_ writes head yaw and pitch and
 * the x angles of both arms and both legs, and func_225598_a_ draws the six roots.
 */
package net.mcreator.jujutsukaisenrenewed.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.jujutsukaisenrenewed.entity.SpecialGradeCurseEntity;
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
public class SpecialGradeCurseRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(SpecialGradeCurseEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelSpecialCurse(), (float) 0.5) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("jujutsu_kaisen_renewed:textures/entities/specialcurse.png");
						}
					});
		}
	}

	public static class ModelSpecialCurse extends EntityModel<Entity> {
		private final ModelRenderer head;
		private final ModelRenderer head_r1;
		private final ModelRenderer head_r2;
		private final ModelRenderer body;
		private final ModelRenderer body_r1;
		private final ModelRenderer body_r2;
		private final ModelRenderer leftArm;
		private final ModelRenderer rightArm;
		private final ModelRenderer leftLeg;
		private final ModelRenderer rightLeg;

		public ModelSpecialCurse() {
			field_78090_t = 128;
			field_78089_u = 128;
			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78784_a(0, 0).func_228303_a_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, 0.0F, false);
			// head_r1 and head_r2 mirror each other: their z angles are -0.0436 and 0.0436, and
			// their 1.0-wide boxes sit at x -3.5 and -1.5 against 2.5 and 0.5, so they flank the
			// head box evenly.
			head_r1 = new ModelRenderer(this);
			head_r1.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(head_r1);
			setRotationAngle(head_r1, 0.0F, 0.0F, -0.0436F);
			head_r1.func_78784_a(0, 32).func_228303_a_(-3.5F, -8.5F, -3.5F, 1.0F, 8.0F, 8.0F, 0.0F, false);
			head_r1.func_78784_a(15, 25).func_228303_a_(-1.5F, -8.5F, -4.5F, 1.0F, 5.0F, 9.0F, 0.0F, false);
			head_r2 = new ModelRenderer(this);
			head_r2.func_78793_a(0.0F, 0.0F, 0.0F);
			head.func_78792_a(head_r2);
			setRotationAngle(head_r2, 0.0F, 0.0F, 0.0436F);
			head_r2.func_78784_a(26, 30).func_228303_a_(0.5F, -8.5F, -4.5F, 1.0F, 5.0F, 9.0F, 0.0F, false);
			head_r2.func_78784_a(32, 0).func_228303_a_(2.5F, -8.5F, -3.5F, 1.0F, 8.0F, 8.0F, 0.0F, false);
			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 0.0F, 0.0F);
			body.func_78784_a(0, 16).func_228303_a_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, 0.0F, false);
			body.func_78784_a(24, 16).func_228303_a_(-4.5F, 10.0F, -2.5F, 9.0F, 4.0F, 5.0F, 0.0F, false);
			// body_r1 and body_r2 mirror in the same way: both are placed at y 10, with z angles
			// -0.0873 and 0.0873 and 3.0-wide boxes at x 1.5 and -4.5.
			body_r1 = new ModelRenderer(this);
			body_r1.func_78793_a(0.0F, 10.0F, 0.0F);
			body.func_78792_a(body_r1);
			setRotationAngle(body_r1, 0.0F, 0.0F, -0.0873F);
			body_r1.func_78784_a(24, 0).func_228303_a_(1.5F, -2.0F, -2.5F, 3.0F, 1.0F, 5.0F, 0.0F, false);
			body_r2 = new ModelRenderer(this);
			body_r2.func_78793_a(0.0F, 10.0F, 0.0F);
			body.func_78792_a(body_r2);
			setRotationAngle(body_r2, 0.0F, 0.0F, 0.0873F);
			body_r2.func_78784_a(37, 32).func_228303_a_(-4.5F, -2.0F, -2.5F, 3.0F, 1.0F, 5.0F, 0.0F, false);
			leftArm = new ModelRenderer(this);
			// Pivot at the shoulder; the arm box hangs from it, so x rotation swings the arm
			// forward and back.
			leftArm.func_78793_a(-5.0F, 2.0F, 0.0F);
			leftArm.func_78784_a(50, 0).func_228303_a_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			rightArm = new ModelRenderer(this);
			// rightArm mirrors leftArm: its position x is 5.0 against -5.0, and its 4.0-wide box
			// starts at -1.0 instead of -3.0.
			rightArm.func_78793_a(5.0F, 2.0F, 0.0F);
			rightArm.func_78784_a(48, 21).func_228303_a_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			leftLeg = new ModelRenderer(this);
			// The legs sit at x -1.9 and 1.9 and, unlike the arms, share one box layout; only
			// their texture offsets differ.
			leftLeg.func_78793_a(-1.9F, 12.0F, 0.0F);
			leftLeg.func_78784_a(14, 44).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
			rightLeg = new ModelRenderer(this);
			rightLeg.func_78793_a(1.9F, 12.0F, 0.0F);
			rightLeg.func_78784_a(42, 40).func_228303_a_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Only the six roots are drawn here; the head_r and body_r parts were attached to head
			// and body in the constructor.
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightArm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leftLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			rightLeg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch) {
			// degrees to radians
			this.head.field_78796_g = netHeadYaw / 57.295776f;
			this.head.field_78795_f = headPitch / 57.295776f;
			// The legs use the same value times 1 and -1, so they are always equal and opposite;
			// at limbSwingAmount 0 both are 0.
			this.rightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount * 1.0f;
			// The arms advance at limbSwing * 0.6662, slower than the legs' rate of 1.0, and the
			// 3.1415927 shift puts rightArm half a cycle away from leftArm. At limbSwing 0 and
			// limbSwingAmount 0.5, leftArm gets 0.5 and rightArm -0.5.
			this.rightArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * limbSwingAmount;
			this.leftArm.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
			this.leftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount * 1.0f;
		}
	}
}
