package net.mcreator.jujutsukaisenrenewed.particle;

import net.mcreator.jujutsukaisenrenewed.JujutsuKaisenRenewedModElements;
import net.minecraft.particles.BasicParticleType;

/**
 * A particle type with no options; nothing gives it a client factory or art.
 */
@JujutsuKaisenRenewedModElements.ModElement.Tag
public class HandParticle extends JujutsuKaisenRenewedModElements.ModElement {
	// false: the client's particle setting may leave it out.
	public static final BasicParticleType particle = new BasicParticleType(false);

	public HandParticle(JujutsuKaisenRenewedModElements instance) {
		super(instance, 315);
	}

	@Override
	public void initElements() {
		// The particle's id is "hand", set inside the supplier; a second run of it fails on the
		// already-named instance.
		elements.particles.add(() -> particle.setRegistryName("hand"));
	}
}
