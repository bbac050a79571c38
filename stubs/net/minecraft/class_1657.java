// Stand-in for Minecraft's class of this name, only so that the mod compiles; nothing here runs it.
package net.minecraft;

public class class_1657 extends class_1309 {
	public void tick() {}
	public boolean isInvulnerableTo(class_3218 world, class_1282 source) { return false; }
	public boolean method_68878() { return false; }
	public class_1656 method_31549() { return null; }
}
