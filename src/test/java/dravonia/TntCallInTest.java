/*
 * Loads the mod through its fabric.mod.json entrypoints, then checks the registered item's class,
 * its stack size and that it is the only entry in one creative tab.
 */
package dravonia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.util.List;

import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

import dravonia.item.TntCallInItem;

class TntCallInTest {
	@Test
	void loadsFromFabricModJson() throws Exception {
		Main.load();

		class_1792 item = class_7923.field_41178.entries.get(class_2960.method_60655(TntCallIn.MOD_ID, "dravonia"));
		assertInstanceOf(TntCallInItem.class, item);
		// Item settings default to 64, so 1 shows that the item sets its own stack size.
		assertEquals(1, item.maxCount);
		assertEquals(List.of(item), Main.tab(class_7706.field_40197));
	}
}
