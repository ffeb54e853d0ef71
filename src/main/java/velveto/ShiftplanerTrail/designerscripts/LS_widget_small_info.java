/*
 * Applies the general designer script for this layout by setting the layout builder's scale rate
 * to 0.3 and then scaling every view in the views map with that rate.
 */
package velveto.ShiftplanerTrail.designerscripts;

public class LS_widget_small_info{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, java.util.Map parent, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception {
//BA.debugLineNum = 1;BA.debugLine="LayoutBuilder.SetScaleRate(0.3)";
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//BA.debugLineNum = 2;BA.debugLine="LayoutBuilder.ScaleAll(Views)";
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(views);
//BA.debugLineNum = 3;BA.debugLine="End Sub";
}
}
