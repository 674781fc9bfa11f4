// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): net.minecraft.client.renderer.entity.LivingRenderer, draws a living entity's model and its layers, counting the boxes.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public abstract class LivingRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements IEntityRenderer<T, M> {
	private static final int FULL_BRIGHT = 15728880;
	protected M field_77045_g;
	protected final List<LayerRenderer<T, M>> field_177097_h = new ArrayList<>();

	public LivingRenderer(EntityRendererManager renderManager, M model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
	}

	public final boolean func_177094_a(LayerRenderer<T, M> layer) {
		return field_177097_h.add(layer);
	}

	/** Poses the model (standing still, looking ahead), draws it, then each layer. */
	@Override
	public String hostRender(T entity) {
		int[] boxes = {0};
		IVertexBuilder buffer = () -> boxes[0]++;
		MatrixStack matrixStack = new MatrixStack();
		field_77045_g.func_225597_a_(entity, 0, 0, 0, 0, 0);
		// Always fully lit with no overlay; Minecraft uses the entity's own light.
		field_77045_g.func_225598_a_(matrixStack, buffer, FULL_BRIGHT, 0, 1, 1, 1, 1);
		for (LayerRenderer<T, M> layer : field_177097_h)
			layer.func_225628_a_(matrixStack, buffer, FULL_BRIGHT, entity, 0, 0, 0, 0, 0, 0);
		return super.hostRender(entity) + " boxes=" + boxes[0];
	}
}
