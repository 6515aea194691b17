// Stand-in: the game's server world. Its server is a thread-safe task queue run each tick; spawns print.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class class_3218 extends class_1937 {
	public final List<class_1541> entities = new ArrayList<>();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

	public class_3218() {
		super(false);
	}

	public Executor method_8503() {
		return tasks::add;
	}

	public void tick() {
		time++;
		for (Runnable task; (task = tasks.poll()) != null; ) {
			task.run();
		}
	}

	public boolean method_8649(class_1541 tnt) {
		entities.add(tnt);
		System.out.printf("TNT spawned at %.1f %.1f %.1f, fuse %d%n", tnt.x, tnt.y, tnt.z, tnt.fuse);
		return true;
	}
}
