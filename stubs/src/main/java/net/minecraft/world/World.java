// Stand-in (host stand-in for Minecraft Forge 1.16.5, not the real game): the world: its entities, a flat block world (stone below y 4) with changed blocks kept in a map, game rules, day time, particle and explosion counts.
package net.minecraft.world;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.Direction;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceContext;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.storage.IWorldInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Predicate;

public abstract class World implements IWorld {
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	public final List<Entity> entities = new ArrayList<>();
	/** particles sent to the world, by particle type registry name */
	public final Map<String, Integer> particleCounts = new TreeMap<>();
	public int explosions;
	private final Map<BlockPos, BlockState> changedBlocks = new HashMap<>();
	private final GameRules gameRules = new GameRules();
	private long dayTime;
	private int nextId;
	private final IWorldInfo worldInfo = new IWorldInfo() {
		@Override
		public GameRules func_82574_x() {
			return gameRules;
		}

		@Override
		public long func_76073_f() {
			return dayTime;
		}
	};

	protected World(boolean isRemote) {
		this.field_72995_K = isRemote;
	}

	@Override
	public boolean func_217376_c(Entity entity) {
		// Each world hands out ids from its own counter, starting at 0, when the entity is added,
		// while Minecraft numbers every entity from one global counter when it is made.
		entity.hostSetId(nextId++);
		entities.add(entity);
		return true;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Entity> List<T> func_175647_a(Class<? extends T> clazz, AxisAlignedBB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : new ArrayList<>(entities))
			if (clazz.isInstance(entity) && entity.func_70089_S() && entity.func_174813_aQ().func_72326_a(box) && (filter == null || filter.test((T) entity)))
				found.add((T) entity);
		return found;
	}

	@Override
	public List<PlayerEntity> func_217369_A() {
		List<PlayerEntity> players = new ArrayList<>();
		for (Entity entity : entities)
			if (entity instanceof PlayerEntity)
				players.add((PlayerEntity) entity);
		return players;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		BlockState state = changedBlocks.get(pos);
		if (state != null)
			return state;
		int y = pos.func_177956_o();
		return (y >= 0 && y < 4 ? Blocks.field_150348_b : Blocks.field_150350_a).func_176223_P();
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		if (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256)
			return false;
		// The flags are ignored, so no neighbour updates or client syncing happen here, unlike in
		// Minecraft, where the flags trigger them.
		changedBlocks.put(pos, state);
		return true;
	}

	/** setBlockState(pos, state) */
	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_196958_f();
	}

	/** rayTraceBlocks: walks the blocks the segment crosses; the first non-air one is hit, else a miss at the end point */
	public BlockRayTraceResult func_217299_a(RayTraceContext context) {
		Vector3d start = context.hostStart(), end = context.hostEnd();
		double[] from = {start.field_72450_a, start.field_72448_b, start.field_72449_c};
		double[] d = {end.field_72450_a - from[0], end.field_72448_b - from[1], end.field_72449_c - from[2]};
		int[] cell = new int[3], step = new int[3];
		double[] next = new double[3], delta = new double[3];
		for (int a = 0; a < 3; a++) {
			cell[a] = MathHelper.func_76128_c(from[a]);
			step[a] = d[a] > 0 ? 1 : -1;
			delta[a] = d[a] == 0 ? Double.POSITIVE_INFINITY : 1.0D / Math.abs(d[a]);
			next[a] = d[a] == 0 ? Double.POSITIVE_INFINITY : (d[a] > 0 ? cell[a] + 1 - from[a] : from[a] - cell[a]) * delta[a];
		}
		double t = 0;
		Direction face = Direction.UP;
		while (true) {
			BlockPos pos = new BlockPos(cell[0], cell[1], cell[2]);
			// Any non-air block stops the ray as a full cube, while Minecraft tests the block's
			// collision or outline shape and the fluid mode.
			if (!func_175623_d(pos))
				return new BlockRayTraceResult(start.func_72441_c(d[0] * t, d[1] * t, d[2] * t), face, pos, t == 0);
			int a = next[0] <= next[1] && next[0] <= next[2] ? 0 : next[1] <= next[2] ? 1 : 2;
			t = next[a];
			if (t > 1)
				break;
			cell[a] += step[a];
			next[a] += delta[a];
			face = a == 0 ? (step[a] > 0 ? Direction.WEST : Direction.EAST) : a == 1 ? (step[a] > 0 ? Direction.DOWN : Direction.UP) : (step[a] > 0 ? Direction.NORTH : Direction.SOUTH);
		}
		return BlockRayTraceResult.func_216352_a(end, face, new BlockPos(end.field_72450_a, end.field_72448_b, end.field_72449_c));
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public IWorldInfo func_72912_H() {
		return worldInfo;
	}

	/** getGameRules() */
	public GameRules func_82736_K() {
		return gameRules;
	}

	/** one tick of world time: the day time moves on while doDaylightCycle is true */
	public void hostAdvanceTime() {
		if (gameRules.func_223586_b(GameRules.field_223607_j))
			dayTime++;
	}

	@Override
	public Random func_201674_k() {
		return field_73012_v;
	}

	@Override
	public DifficultyInstance func_175649_E(BlockPos pos) {
		// A new empty instance is returned for every position, while Minecraft derives it from the
		// world difficulty, the day time and the time spent in the chunk.
		return new DifficultyInstance();
	}

	@Override
	public void func_195594_a(IParticleData data, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		hostCountParticles(data, 1);
	}

	protected void hostCountParticles(IParticleData data, int count) {
		particleCounts.merge(String.valueOf(data.func_197554_b().getRegistryName()), count, Integer::sum);
	}

	/** playSound: sounds are not played */
	public void func_184148_a(PlayerEntity player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
	}

	/** createExplosion(exploder, x, y, z, strength, mode) */
	public Explosion func_217385_a(Entity exploder, double x, double y, double z, float strength, Explosion.Mode mode) {
		Explosion explosion = new Explosion(this, exploder, x, y, z, strength, mode);
		explosions++;
		explosion.hostExplode();
		return explosion;
	}
}
