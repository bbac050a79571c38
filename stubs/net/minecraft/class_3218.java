// Stand-in for Minecraft's class of this name, only so that the mod compiles; nothing here runs it.
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_3218 {
	public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) { return List.of(); }
	public boolean method_8587(class_1309 entity, class_238 box) { return false; }
}
