/*
 * Registers a client-side renderer for YokaiEntity that uses a two-legged model with one large
 * body part and a fixed texture. registerModels gives RenderingRegistry a factory that wraps a new
 * Modelyokai_r1 in a MobRenderer. The constructor lays out three root parts once, and the
 * animation method swings the two legs against each other from the movement values. The body part
 * gets no rotation, so every box attached to it stays still while the legs move.
 */
package net.mcreator.jujutsukaisenrenewed.entity.renderer;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.mcreator.jujutsukaisenrenewed.entity.YokaiEntity;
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
 * Client-only: it uses client model classes.
 */
@OnlyIn(Dist.CLIENT)
public class YokaiRenderer {

	/**
	 * registerModels is not static, so this handler has to be registered as an instance for the
	 * renderer to be set up.
	 */
	public static class ModelRegisterHandler {

		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			RenderingRegistry.registerEntityRenderingHandler(YokaiEntity.entity, renderManager -> {
				// Shadow radius 1f, twice the lizard's, matching this model's wider body.
				return new MobRenderer(renderManager, new Modelyokai_r1(), 1f) {

					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("jujutsu_kaisen_renewed:textures/entities/yokai_r1.png");
					}

				};
			});
		}

	}

	/**
	 * The 256x256 sheet leaves room for the many 16-unit boxes; changing it moves every UV offset
	 * below.
	 */
	public static class Modelyokai_r1 extends EntityModel<Entity> {
		private final ModelRenderer leg;
		private final ModelRenderer leg2;
		private final ModelRenderer body;

		public Modelyokai_r1() {
			field_78090_t = 256;
			field_78089_u = 256;

			leg = new ModelRenderer(this);
			// Both legs share the pivot (0, 11, 0). The swing therefore turns each leg about an
			// axis through y 11, z 0. The boxes sit mirrored at x 8 to 17 and -17 to -8, so the
			// legs stay symmetric.
			leg.func_78793_a(0.0F, 11.0F, 0.0F);
			leg.func_78784_a(0, 112).func_228303_a_(14.0F, -3.0F, -1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
			leg.func_78784_a(28, 102).func_228303_a_(8.0F, -4.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);

			leg2 = new ModelRenderer(this);
			leg2.func_78793_a(0.0F, 11.0F, 0.0F);
			leg2.func_78784_a(104, 60).func_228303_a_(-17.0F, -3.0F, -1.0F, 3.0F, 16.0F, 3.0F, 0.0F, false);
			leg2.func_78784_a(0, 98).func_228303_a_(-15.0F, -4.0F, -3.0F, 7.0F, 7.0F, 7.0F, 0.0F, false);

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			// The body pivots at y 24, so this 16-unit cube spans y -1 to 15 in model space.
			body.func_78784_a(0, 0).func_228303_a_(-8.0F, -25.0F, -8.0F, 16.0F, 16.0F, 16.0F, 0.0F, false);
			// These three boxes form a chain behind the body that narrows from 8 to 6 to 4 wide as
			// it runs from z 8 out to z 45.
			body.func_78784_a(56, 102).func_228303_a_(-4.0F, -18.0F, 8.0F, 8.0F, 8.0F, 5.0F, 0.0F, false);
			body.func_78784_a(48, 80).func_228303_a_(-3.0F, -17.0F, 13.0F, 6.0F, 6.0F, 16.0F, 0.0F, false);
			body.func_78784_a(80, 64).func_228303_a_(-2.0F, -16.0F, 29.0F, 4.0F, 4.0F, 16.0F, 0.0F, false);
			// These four overlapping boxes each step 2 units forward and 3 to 4 units up while
			// narrowing by 2. For example, the width goes 14, 12, 10, 8.
			body.func_78784_a(0, 32).func_228303_a_(-7.0F, -27.0F, -10.0F, 14.0F, 16.0F, 16.0F, 0.0F, false);
			body.func_78784_a(48, 16).func_228303_a_(-6.0F, -30.0F, -12.0F, 12.0F, 16.0F, 16.0F, 0.0F, false);
			body.func_78784_a(44, 48).func_228303_a_(-5.0F, -33.0F, -14.0F, 10.0F, 16.0F, 16.0F, 0.0F, false);
			body.func_78784_a(0, 64).func_228303_a_(-4.0F, -37.0F, -16.0F, 8.0F, 18.0F, 16.0F, 0.0F, false);
			body.func_78784_a(92, 94).func_228303_a_(-4.0F, -42.0F, -18.0F, 8.0F, 21.0F, 2.0F, 0.0F, false);
			body.func_78784_a(104, 32).func_228303_a_(-4.0F, -26.0F, -22.0F, 8.0F, 5.0F, 4.0F, 0.0F, false);
			body.func_78784_a(88, 14).func_228303_a_(-4.0F, -41.0F, -27.0F, 8.0F, 9.0F, 9.0F, 0.0F, false);
			// These two 1x3x1 boxes mirror each other across x = 0: -3.75 to -2.75 and 2.75 to
			// 3.75.
			body.func_78784_a(3, 3).func_228303_a_(-3.75F, -32.0F, -26.75F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			body.func_78784_a(0, 0).func_228303_a_(2.75F, -32.0F, -26.75F, 1.0F, 3.0F, 1.0F, 0.0F, false);
			// Six 1-unit layers rise one unit each from y -38 to -43. Their depth shrinks by 2
			// each time (15, 13, 11, 9, 7, 5), all starting at z -16, which gives a stepped top.
			body.func_78784_a(48, 0).func_228303_a_(-4.0F, -38.0F, -16.0F, 8.0F, 1.0F, 15.0F, 0.0F, false);
			body.func_78784_a(79, 0).func_228303_a_(-4.0F, -39.0F, -16.0F, 8.0F, 1.0F, 13.0F, 0.0F, false);
			body.func_78784_a(80, 48).func_228303_a_(-4.0F, -40.0F, -16.0F, 8.0F, 1.0F, 11.0F, 0.0F, false);
			body.func_78784_a(76, 84).func_228303_a_(-4.0F, -41.0F, -16.0F, 8.0F, 1.0F, 9.0F, 0.0F, false);
			body.func_78784_a(101, 84).func_228303_a_(-4.0F, -42.0F, -16.0F, 8.0F, 1.0F, 7.0F, 0.0F, false);
			body.func_78784_a(104, 41).func_228303_a_(-4.0F, -43.0F, -16.0F, 8.0F, 1.0F, 5.0F, 0.0F, false);
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red,
				float green, float blue, float alpha) {
			// Legs are drawn before the body; each part carries its own boxes, so no children need
			// separate calls.
			leg.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			leg2.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// The legs get opposite signs. With f1 = 1 and cos(f) = 1, leg turns to 1 rad and leg2
			// to -1 rad. When f1 is 0, both rest at 0.
			this.leg2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			this.leg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

}
