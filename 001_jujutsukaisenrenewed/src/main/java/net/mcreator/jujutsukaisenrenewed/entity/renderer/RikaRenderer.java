/*
 * Draws RikaEntity on the client with a hand-built box model and the rika.png texture.
 * ModelRegisterHandler adds a MobRenderer factory to the rendering registry when the model event
 * arrives, and each renderer gets its own ModelRika. ModelRika builds its parts once in its
 * constructor as four root parts, two of which carry a tilted child. Only the roots are drawn and
 * the children follow their parents. Per frame, only the head moves, turning to follow the
 * entity's yaw and pitch.
 */
package net.mcreator.jujutsukaisenrenewed.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.jujutsukaisenrenewed.entity.RikaEntity;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

@OnlyIn(Dist.CLIENT)
public class RikaRenderer {
	public static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(RikaEntity.entity,
					renderManager -> new MobRenderer(renderManager, new ModelRika(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("jujutsu_kaisen_renewed:textures/entities/rika.png");
						}
					});
		}
	}

	public static class ModelRika extends EntityModel<Entity> {
		private final ModelRenderer arm;
		private final ModelRenderer cube_r1;
		private final ModelRenderer arm2;
		private final ModelRenderer cube_r2;
		private final ModelRenderer head;
		private final ModelRenderer bb_main;

		public ModelRika() {
			field_78090_t = 128;
			field_78089_u = 128;

			this.arm = new ModelRenderer(this);
			this.arm.func_78793_a(0.0F, 24.0F, 0.0F);
			this.arm.func_78784_a(73, 3).func_228303_a_(9.0F, -28.0F, -7.0F, 4.0F, 6.0F, 11.0F, 0.0F, false);

			this.cube_r1 = new ModelRenderer(this);
			// cube_r1 is a child of arm, so its pivot (11, -27, -7) is relative to arm's pivot.
			// Its tilt of 0.3054 radians about x, about 17.5 degrees, carries its three boxes with
			// it.
			this.cube_r1.func_78793_a(11.0F, -27.0F, -7.0F);
			this.arm.func_78792_a(cube_r1);
			this.setRotationAngle(this.cube_r1, 0.3054F, 0.0F, 0.0F);
			this.cube_r1.func_78784_a(64, 83).func_228303_a_(-1.5F, 0.0F, -11.0F, 3.0F, 4.0F, 11.0F, 0.0F, false);
			this.cube_r1.func_78784_a(33, 33).func_228303_a_(-1.5F, 2.5F, -13.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);
			this.cube_r1.func_78784_a(41, 34).func_228303_a_(-1.5F, 0.5F, -13.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);

			this.arm2 = new ModelRenderer(this);
			// arm2 reuses arm's box coordinates, but its pivot sits at x = -22. The box spanning x
			// 9 to 13 therefore ends up at -13 to -9, mirroring arm across x = 0.
			this.arm2.func_78793_a(-22.0F, 24.0F, 0.0F);
			this.arm2.func_78784_a(45, 72).func_228303_a_(9.0F, -28.0F, -7.0F, 4.0F, 6.0F, 11.0F, 0.0F, false);

			this.cube_r2 = new ModelRenderer(this);
			this.cube_r2.func_78793_a(11.0F, -27.0F, -7.0F);
			this.arm2.func_78792_a(cube_r2);
			this.setRotationAngle(this.cube_r2, 0.3054F, 0.0F, 0.0F);
			this.cube_r2.func_78784_a(83, 30).func_228303_a_(-1.5F, 0.0F, -11.0F, 3.0F, 4.0F, 11.0F, 0.0F, false);
			this.cube_r2.func_78784_a(0, 6).func_228303_a_(-1.5F, 2.5F, -13.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);
			this.cube_r2.func_78784_a(0, 9).func_228303_a_(-1.5F, 0.5F, -13.0F, 3.0F, 1.0F, 2.0F, 0.0F, false);

			this.head = new ModelRenderer(this);
			this.head.func_78793_a(0.0F, 24.0F, 0.0F);
			this.head.func_78784_a(50, 14).func_228303_a_(-3.0F, -27.0F, -11.0F, 6.0F, 2.0F, 3.0F, 0.0F, false);
			this.head.func_78784_a(37, 0).func_228303_a_(-4.0F, -37.0F, -11.0F, 8.0F, 10.0F, 3.0F, 0.0F, false);
			// Five slabs, each 1 wide, 8 tall and 13 deep, spaced 1.5 apart from x = 2.5 down to
			// -3.5.
			this.head.func_78784_a(68, 41).func_228303_a_(2.5F, -40.0F, -12.0F, 1.0F, 8.0F, 13.0F, 0.0F, false);
			this.head.func_78784_a(65, 20).func_228303_a_(1.0F, -40.0F, -12.0F, 1.0F, 8.0F, 13.0F, 0.0F, false);
			this.head.func_78784_a(25, 51).func_228303_a_(-0.5F, -40.0F, -12.0F, 1.0F, 8.0F, 13.0F, 0.0F, false);
			this.head.func_78784_a(0, 62).func_228303_a_(-2.0F, -40.0F, -12.0F, 1.0F, 8.0F, 13.0F, 0.0F, false);
			this.head.func_78784_a(53, 51).func_228303_a_(-3.5F, -40.0F, -12.0F, 1.0F, 8.0F, 13.0F, 0.0F, false);
			this.head.func_78784_a(0, 31).func_228303_a_(-6.0F, -39.0F, -9.0F, 12.0F, 8.0F, 9.0F, 0.0F, false);
			// Behind the 12-wide block that ends at z 0, each box is 2 deep and 2 narrower than
			// the last, stepping from 10 wide at z 0 to 4 wide at z 6.
			this.head.func_78784_a(40, 51).func_228303_a_(-5.0F, -38.0F, 0.0F, 10.0F, 7.0F, 2.0F, 0.0F, false);
			this.head.func_78784_a(34, 72).func_228303_a_(-4.0F, -37.0F, 2.0F, 8.0F, 6.0F, 2.0F, 0.0F, false);
			this.head.func_78784_a(62, 41).func_228303_a_(-3.0F, -36.0F, 4.0F, 6.0F, 5.0F, 2.0F, 0.0F, false);
			this.head.func_78784_a(0, 0).func_228303_a_(-2.0F, -35.0F, 6.0F, 4.0F, 4.0F, 2.0F, 0.0F, false);

			this.bb_main = new ModelRenderer(this);
			this.bb_main.func_78793_a(0.0F, 24.0F, 0.0F);
			this.bb_main.func_78784_a(31, 37).func_228303_a_(-5.0F, -13.0F, -5.0F, 10.0F, 3.0F, 11.0F, 0.0F, false);
			this.bb_main.func_78784_a(38, 19).func_228303_a_(-4.0F, -10.0F, -4.0F, 8.0F, 2.0F, 12.0F, 0.0F, false);
			this.bb_main.func_78784_a(0, 48).func_228303_a_(-3.0F, -8.0F, -3.0F, 6.0F, 1.0F, 13.0F, 0.0F, false);
			this.bb_main.func_78784_a(50, 0).func_228303_a_(-2.0F, -7.0F, -2.0F, 4.0F, 1.0F, 13.0F, 0.0F, false);
			this.bb_main.func_78784_a(0, 83).func_228303_a_(-1.0F, -6.0F, -1.0F, 2.0F, 1.0F, 13.0F, 0.0F, false);
			// Main torso, 12 by 18 by 13 pixels; the boxes listed before it step down into a
			// narrowing tail.
			this.bb_main.func_78784_a(0, 0).func_228303_a_(-6.0F, -31.0F, -6.0F, 12.0F, 18.0F, 13.0F, 0.0F, false);
			// Side boxes flank the torso at x 6 to 9 and -9 to -6, each touching the torso's edge
			// at ±6.
			this.bb_main.func_78784_a(17, 72).func_228303_a_(6.0F, -30.0F, -5.0F, 3.0F, 10.0F, 11.0F, 0.0F, false);
			this.bb_main.func_78784_a(70, 62).func_228303_a_(-9.0F, -30.0F, -5.0F, 3.0F, 10.0F, 11.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green,
				float blue, float alpha) {
			// Only the four roots are rendered. cube_r1 and cube_r2 are drawn through arm and arm2
			// because they were added as their children, so rendering them here as well would draw
			// them twice.
			arm.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arm2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			bb_main.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch) {
			// Dividing degrees by 180/π gives radians, so a yaw of 90 becomes about 1.5708. The
			// head's pivot is (0, 24, 0) while its boxes lie between y -40 and -25 relative to it,
			// so the head swings about that point rather than about its own centre.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
