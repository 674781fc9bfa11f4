// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.renderer.entity.model.BipedModel, the humanoid model (head, hat, body, arms, legs).
package net.minecraft.client.renderer.entity.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.math.MathHelper;

public class BipedModel<T extends LivingEntity> extends EntityModel<T> {
	public ModelRenderer field_78116_c;
	public ModelRenderer field_178720_f;
	public ModelRenderer field_78115_e;
	public ModelRenderer field_178723_h;
	public ModelRenderer field_178724_i;
	public ModelRenderer field_178721_j;
	public ModelRenderer field_178722_k;

	/** modelSize inflates every box (armour models are drawn a little larger than the body). */
	public BipedModel(float modelSize) {
		field_78090_t = 64;
		field_78089_u = 32;
		field_78116_c = new ModelRenderer(this, 0, 0);
		field_78116_c.func_228301_a_(-4, -8, -4, 8, 8, 8, modelSize);
		field_178720_f = new ModelRenderer(this, 32, 0);
		field_178720_f.func_228301_a_(-4, -8, -4, 8, 8, 8, modelSize + 0.5f);
		field_78115_e = new ModelRenderer(this, 16, 16);
		field_78115_e.func_228301_a_(-4, 0, -2, 8, 12, 4, modelSize);
		field_178723_h = new ModelRenderer(this, 40, 16);
		field_178723_h.func_228301_a_(-3, -2, -2, 4, 12, 4, modelSize);
		field_178723_h.func_78793_a(-5, 2, 0);
		field_178724_i = new ModelRenderer(this, 40, 16);
		field_178724_i.field_78809_i = true;
		field_178724_i.func_228301_a_(-1, -2, -2, 4, 12, 4, modelSize);
		field_178724_i.func_78793_a(5, 2, 0);
		field_178721_j = new ModelRenderer(this, 0, 16);
		field_178721_j.func_228301_a_(-2, 0, -2, 4, 12, 4, modelSize);
		field_178721_j.func_78793_a(-1.9f, 12, 0);
		field_178722_k = new ModelRenderer(this, 0, 16);
		field_178722_k.field_78809_i = true;
		field_178722_k.func_228301_a_(-2, 0, -2, 4, 12, 4, modelSize);
		field_178722_k.func_78793_a(1.9f, 12, 0);
	}

	/** Head follows yaw and pitch (degrees); arms and legs swing against each other with the walk. */
	@Override
	public void func_225597_a_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Unlike Minecraft's BipedModel, which also sways the arms with ageInTicks and poses the
		// body for sneaking, riding, swimming, held items and attacks, this stub sets only the
		// head angles and the walking swing, so ageInTicks and the entity are ignored.
		field_78116_c.field_78796_g = netHeadYaw * ((float) Math.PI / 180f);
		field_78116_c.field_78795_f = headPitch * ((float) Math.PI / 180f);
		field_178720_f.field_78796_g = field_78116_c.field_78796_g;
		field_178720_f.field_78795_f = field_78116_c.field_78795_f;
		field_178723_h.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 2 * limbSwingAmount * 0.5f;
		field_178724_i.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 2 * limbSwingAmount * 0.5f;
		field_178721_j.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
		field_178722_k.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662f + (float) Math.PI) * 1.4f * limbSwingAmount;
	}

	@Override
	public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		for (ModelRenderer part : new ModelRenderer[]{field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k, field_178720_f})
			part.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
	}

	/** Shows or hides every part. */
	public void func_178719_a(boolean visible) {
		for (ModelRenderer part : new ModelRenderer[]{field_78116_c, field_78115_e, field_178723_h, field_178724_i, field_178721_j, field_178722_k, field_178720_f})
			part.field_78806_j = visible;
	}
}
