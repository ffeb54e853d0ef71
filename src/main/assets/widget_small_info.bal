# widget_small_info.bal: layout of the small (four days) home screen widget, in the text form described at the top of
# stubs/anywheresoftware/b4a/keywords/LayoutBuilder.java (Type Name Left Top Width Height [key=value ...], dip).
# The names match the widget's R.id.widget_small_<name in lower case>; panBlankScreen (event Click) lies over the rows and opens the app.
Panel panel1 0 0 320 160 color=#FF303030
Panel panBG1 0 4 320 38 parent=panel1
ImageView img1 0 0 320 38 parent=panBG1
Label lblWochentag1 4 2 44 16 parent=panBG1 textsize=11 textcolor=#FFFFFFFF
Label lblDatum1 4 18 44 18 parent=panBG1 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht1 52 2 260 18 parent=panBG1 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit1 52 20 260 16 parent=panBG1 textsize=11 textcolor=#FFFFFFFF
Panel panBG2 0 42 320 38 parent=panel1
ImageView img2 0 0 320 38 parent=panBG2
Label lblWochentag2 4 2 44 16 parent=panBG2 textsize=11 textcolor=#FFFFFFFF
Label lblDatum2 4 18 44 18 parent=panBG2 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht2 52 2 260 18 parent=panBG2 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit2 52 20 260 16 parent=panBG2 textsize=11 textcolor=#FFFFFFFF
Panel panBG3 0 80 320 38 parent=panel1
ImageView img3 0 0 320 38 parent=panBG3
Label lblWochentag3 4 2 44 16 parent=panBG3 textsize=11 textcolor=#FFFFFFFF
Label lblDatum3 4 18 44 18 parent=panBG3 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht3 52 2 260 18 parent=panBG3 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit3 52 20 260 16 parent=panBG3 textsize=11 textcolor=#FFFFFFFF
Panel panBG4 0 118 320 38 parent=panel1
ImageView img4 0 0 320 38 parent=panBG4
Label lblWochentag4 4 2 44 16 parent=panBG4 textsize=11 textcolor=#FFFFFFFF
Label lblDatum4 4 18 44 18 parent=panBG4 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht4 52 2 260 18 parent=panBG4 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit4 52 20 260 16 parent=panBG4 textsize=11 textcolor=#FFFFFFFF
Panel panBlankScreen 0 0 320 160 parent=panel1 event=Click
