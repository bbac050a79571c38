// Stand-in for Minecraft's class of this name, only so that the mod compiles; nothing here runs it.
package net.minecraft;

public class class_243 {
	public double field_1352, field_1351, field_1350;

	public class_243 method_18805(double x, double y, double z) { return null; }
	public class_243 method_1029() { return null; }
	public class_243 method_1019(class_243 v) { return null; }
	public class_243 method_1020(class_243 v) { return null; }
	public double method_1026(class_243 v) { return 0; }
	public double method_1033() { return 0; }
}
