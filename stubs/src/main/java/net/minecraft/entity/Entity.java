// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the base of every entity: position, motion, rotation, riding, fire, names, persistent data and capabilities.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Direction;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;
import net.minecraftforge.fml.network.NetworkHooks;

public abstract class Entity extends CapabilityProvider<Entity> {
	/** world */
	public World field_70170_p;
	/** rotationYaw, rotationPitch, prevRotationYaw */
	public float field_70177_z;
	public float field_70125_A;
	public float field_70126_B;
	/** fallDistance */
	public float field_70143_R;
	/** onGround */
	public boolean field_70122_E;
	/** ticksExisted */
	public int field_70173_aa;
	/** rand */
	protected final Random field_70146_Z = new Random();
	private final EntityType<?> type;
	private int id;
	private UUID uuid = UUID.randomUUID();
	private double x, y, z;
	private Vector3d motion = Vector3d.field_186680_a;
	private Vector3d motionMultiplier;
	private boolean removed;
	private int fire;
	private boolean sprinting, invisible;
	private ITextComponent customName;
	private Entity ridingEntity;
	private final List<Entity> passengers = new ArrayList<>();
	private CompoundNBT persistentData;

	public Entity(EntityType<?> type, World world) {
		super(Entity.class);
		this.type = type;
		this.field_70170_p = world;
		gatherCapabilities();
	}

	/** getType() */
	public EntityType<?> func_200600_R() {
		return type;
	}

	/** getEntityId() */
	public int func_145782_y() {
		return id;
	}

	/** the world's id for this entity, given when it is added */
	public void hostSetId(int id) {
		this.id = id;
	}

	/** getUniqueID() */
	public UUID func_110124_au() {
		return uuid;
	}

	/** setUniqueId(uuid) */
	public void func_184221_a(UUID uuid) {
		this.uuid = uuid;
	}

	/** getEntityWorld() */
	public World func_130014_f_() {
		return field_70170_p;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	/** getPositionVec() */
	public Vector3d func_213303_ch() {
		return new Vector3d(x, y, z);
	}

	/** getPosition(): the block the feet are in */
	public BlockPos func_233580_cy_() {
		return new BlockPos(x, y, z);
	}

	/** setPosition(x, y, z) */
	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** setPositionAndUpdate(x, y, z) */
	public void func_70634_a(double x, double y, double z) {
		func_70012_b(x, y, z, field_70177_z, field_70125_A);
	}

	/** setLocationAndAngles(x, y, z, yaw, pitch) */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		func_70107_b(x, y, z);
		field_70177_z = yaw;
		field_70125_A = pitch;
		field_70126_B = yaw;
	}

	/** getWidth() / getHeight() from the type's size */
	public float func_213311_cf() {
		return type.hostWidth();
	}

	public float func_213302_cg() {
		return type.hostHeight();
	}

	/** getEyeHeight(): 0.85 of the height */
	public float func_70047_e() {
		return func_213302_cg() * 0.85F;
	}

	/** getEyePosition(partialTicks) */
	public Vector3d func_174824_e(float partialTicks) {
		// partialTicks is ignored here, while the game blends the previous and current position
		// unless it is 1.
		return new Vector3d(x, y + func_70047_e(), z);
	}

	/** getLook(partialTicks): the unit vector of yaw and pitch */
	public Vector3d func_70676_i(float partialTicks) {
		// partialTicks is ignored here, while the game blends the previous and current rotation
		// unless it is 1.
		float pitch = field_70125_A * ((float) Math.PI / 180F);
		float yaw = -field_70177_z * ((float) Math.PI / 180F);
		float cosYaw = MathHelper.func_76134_b(yaw);
		float sinYaw = MathHelper.func_76126_a(yaw);
		float cosPitch = MathHelper.func_76134_b(pitch);
		float sinPitch = MathHelper.func_76126_a(pitch);
		return new Vector3d(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
	}

	/** getHorizontalFacing() */
	public Direction func_174811_aO() {
		return Direction.func_176733_a(field_70177_z);
	}

	/** getBoundingBox(): the type's size around the feet */
	public AxisAlignedBB func_174813_aQ() {
		double w = func_213311_cf() / 2.0;
		return new AxisAlignedBB(x - w, y, z - w, x + w, y + func_213302_cg(), z + w);
	}

	/** getDistanceSq(x, y, z) */
	public double func_70092_e(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	/** getDistanceSq(entity) */
	public double func_70068_e(Entity other) {
		return func_70092_e(other.x, other.y, other.z);
	}

	/** getMotion() / setMotion(x, y, z) / setMotion(vec) */
	public Vector3d func_213322_ci() {
		return motion;
	}

	public void func_213293_j(double x, double y, double z) {
		motion = new Vector3d(x, y, z);
	}

	public void func_213317_d(Vector3d motion) {
		this.motion = motion;
	}

	/** setMotionMultiplier(state, factor): the next move is scaled by the factor (cobweb-like) */
	public void func_213295_a(BlockState state, Vector3d factor) {
		field_70143_R = 0;
		motionMultiplier = factor;
	}

	/** setRenderYawOffset(yaw): only living entities have a body yaw */
	public void func_181013_g(float yaw) {
	}

	/** setSilent */
	public void func_174810_b(boolean silent) {
	}

	public boolean func_70051_ag() {
		return sprinting;
	}

	public void func_70031_b(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public boolean func_82150_aj() {
		return invisible;
	}

	/** setFire(seconds) */
	public void func_70015_d(int seconds) {
		// The game shortens this for living entities wearing Fire Protection, but this stub always
		// burns for seconds * 20 ticks.
		if (fire < seconds * 20)
			fire = seconds * 20;
	}

	/** isBurning() */
	public boolean func_70027_ad() {
		return fire > 0;
	}

	/** attackEntityFrom(source, amount): plain entities take no damage */
	public boolean func_70097_a(DamageSource source, float amount) {
		return false;
	}

	/** isAlive() */
	public boolean func_70089_S() {
		return !removed;
	}

	/** remove(): leaves the world; riders get off */
	public void func_70106_y() {
		removed = true;
		func_184226_ay();
		func_184210_p();
	}

	/** setCustomName */
	public void func_200203_b(ITextComponent name) {
		customName = name;
	}

	/** getName(): the custom name or the type's name */
	public ITextComponent func_200200_C_() {
		return customName != null ? customName : new TranslationTextComponent(type.func_210760_d());
	}

	/** getDisplayName() */
	public ITextComponent func_145748_c_() {
		return func_200200_C_();
	}

	/** getPersistentData() (Forge): kept on the entity, saved as ForgeData */
	public CompoundNBT getPersistentData() {
		if (persistentData == null)
			persistentData = new CompoundNBT();
		return persistentData;
	}

	/** createSpawnPacket(): the host has one process, so the packet only carries the entity */
	public IPacket<?> func_213297_N() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	/** getRidingEntity() / getPassengers() / isBeingRidden() / isPassenger() */
	public Entity func_184187_bx() {
		return ridingEntity;
	}

	public List<Entity> func_184188_bt() {
		return passengers;
	}

	public boolean func_184207_aI() {
		return !passengers.isEmpty();
	}

	/** startRiding(mount, force) */
	public boolean func_184205_a(Entity mount, boolean force) {
		for (Entity e = mount; e != null; e = e.ridingEntity)
			if (e == this)
				return false;
		if (mount == ridingEntity)
			return false;
		func_184210_p();
		ridingEntity = mount;
		mount.passengers.add(this);
		mount.func_184232_k(this);
		return true;
	}

	/** stopRiding() */
	public void func_184210_p() {
		if (ridingEntity != null) {
			Entity mount = ridingEntity;
			ridingEntity = null;
			mount.passengers.remove(this);
		}
	}

	/** removePassengers() */
	public void func_184226_ay() {
		for (Entity passenger : new ArrayList<>(passengers))
			passenger.func_184210_p();
	}

	/** getMountedYOffset() */
	public double func_70042_X() {
		return func_213302_cg() * 0.75;
	}

	/** updatePassenger(passenger): the passenger sits on top */
	public void func_184232_k(Entity passenger) {
		passenger.func_70107_b(x, y + func_70042_X(), z);
	}

	/** tick() */
	public void func_70071_h_() {
		func_70030_z();
	}

	/** baseTick(): age, fire, and a rider follows its mount */
	public void func_70030_z() {
		field_70173_aa++;
		field_70126_B = field_70177_z;
		if (ridingEntity != null && !ridingEntity.func_70089_S())
			func_184210_p();
		if (fire > 0) {
			if (fire % 20 == 0)
				func_70097_a(DamageSource.field_76370_b, 1.0F);
			fire--;
		}
		if (ridingEntity != null)
			ridingEntity.func_184232_k(this);
	}

	/** Moves by the vector; moving down onto a solid block lands on its top (onGround). */
	protected void hostMove(Vector3d move) {
		if (motionMultiplier != null) {
			move = new Vector3d(move.field_72450_a * motionMultiplier.field_72450_a, move.field_72448_b * motionMultiplier.field_72448_b,
					move.field_72449_c * motionMultiplier.field_72449_c);
			motionMultiplier = null;
			motion = Vector3d.field_186680_a;
		}
		double nx = x + move.field_72450_a, ny = y + move.field_72448_b, nz = z + move.field_72449_c;
		field_70122_E = false;
		if (move.field_72448_b <= 0) {
			BlockPos below = new BlockPos(nx, ny - 1.0E-4, nz);
			if (!field_70170_p.func_175623_d(below)) {
				ny = below.func_177956_o() + 1;
				field_70122_E = true;
				field_70143_R = 0;
			} else {
				field_70143_R -= (float) move.field_72448_b;
			}
		}
		func_70107_b(nx, ny, nz);
		for (Entity passenger : passengers)
			func_184232_k(passenger);
	}

	/** writeWithoutTypeId(nbt): position, rotation, fire, names, ForgeData and ForgeCaps */
	public CompoundNBT func_189511_e(CompoundNBT nbt) {
		// The game's writeWithoutTypeId writes no id, stores Pos and Rotation as lists and the
		// UUID as an int array. This stub writes the id and flat keys.
		nbt.func_74778_a("id", String.valueOf(type.getRegistryName()));
		nbt.func_74778_a("UUID", uuid.toString());
		nbt.func_74780_a("PosX", x);
		nbt.func_74780_a("PosY", y);
		nbt.func_74780_a("PosZ", z);
		nbt.func_74780_a("Yaw", field_70177_z);
		nbt.func_74780_a("Pitch", field_70125_A);
		nbt.func_74768_a("Fire", fire);
		if (customName != null)
			nbt.func_74778_a("CustomName", customName.getString());
		func_213281_b(nbt);
		if (persistentData != null)
			nbt.func_218657_a("ForgeData", persistentData.func_74737_b());
		CompoundNBT caps = serializeCaps();
		if (caps != null)
			nbt.func_218657_a("ForgeCaps", caps);
		return nbt;
	}

	/** writeAdditional(nbt): what a subclass adds */
	protected void func_213281_b(CompoundNBT nbt) {
	}
}
