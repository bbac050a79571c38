// Stand-in for Minecraft's class of this name, only so that the mod compiles; nothing here runs it.
package net.minecraft;

public class class_238 {
	public double field_1325;

	public class_238(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {}
	public class_238 method_1012(double x, double y, double z) { return null; }
	public boolean method_994(class_238 box) { return false; }
}
