# widget_big_info.bal: layout of the big (ten days) home screen widget, in the text form described at the top of
# stubs/anywheresoftware/b4a/keywords/LayoutBuilder.java (Type Name Left Top Width Height [key=value ...], dip).
# The names match the widget's R.id.widget_big_<name in lower case>; panClick (event panClickClick) opens the app, panUp / panDown step the days, imgMore (event imgMoreClick) opens the shift start.
Panel panel1 0 0 320 420 color=#FF303030
Panel panClick 0 0 200 40 parent=panel1 event=panClickClick
ImageView imgMore 204 4 32 32 parent=panel1 event=imgMoreClick
Panel panUp 240 0 40 40 parent=panel1
ImageView imgUp 4 4 32 32 parent=panUp
Panel panDown 280 0 40 40 parent=panel1
ImageView imgDown 4 4 32 32 parent=panDown
Panel panBG1 0 40 320 38 parent=panel1
ImageView img1 0 0 320 38 parent=panBG1
Label lblWochentag1 4 2 44 16 parent=panBG1 textsize=11 textcolor=#FFFFFFFF
Label lblDatum1 4 18 44 18 parent=panBG1 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht1 52 2 130 18 parent=panBG1 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit1 52 20 130 16 parent=panBG1 textsize=11 textcolor=#FFFFFFFF
Label lblSchicht1a 186 2 130 18 parent=panBG1 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit1a 186 20 130 16 parent=panBG1 textsize=11 textcolor=#FFFFFFFF
Panel panBG2 0 78 320 38 parent=panel1
ImageView img2 0 0 320 38 parent=panBG2
Label lblWochentag2 4 2 44 16 parent=panBG2 textsize=11 textcolor=#FFFFFFFF
Label lblDatum2 4 18 44 18 parent=panBG2 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht2 52 2 130 18 parent=panBG2 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit2 52 20 130 16 parent=panBG2 textsize=11 textcolor=#FFFFFFFF
Label lblSchicht2a 186 2 130 18 parent=panBG2 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit2a 186 20 130 16 parent=panBG2 textsize=11 textcolor=#FFFFFFFF
Panel panBG3 0 116 320 38 parent=panel1
ImageView img3 0 0 320 38 parent=panBG3
Label lblWochentag3 4 2 44 16 parent=panBG3 textsize=11 textcolor=#FFFFFFFF
Label lblDatum3 4 18 44 18 parent=panBG3 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht3 52 2 130 18 parent=panBG3 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit3 52 20 130 16 parent=panBG3 textsize=11 textcolor=#FFFFFFFF
Label lblSchicht3a 186 2 130 18 parent=panBG3 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit3a 186 20 130 16 parent=panBG3 textsize=11 textcolor=#FFFFFFFF
Panel panBG4 0 154 320 38 parent=panel1
ImageView img4 0 0 320 38 parent=panBG4
Label lblWochentag4 4 2 44 16 parent=panBG4 textsize=11 textcolor=#FFFFFFFF
Label lblDatum4 4 18 44 18 parent=panBG4 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht4 52 2 130 18 parent=panBG4 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit4 52 20 130 16 parent=panBG4 textsize=11 textcolor=#FFFFFFFF
Label lblSchicht4a 186 2 130 18 parent=panBG4 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit4a 186 20 130 16 parent=panBG4 textsize=11 textcolor=#FFFFFFFF
Panel panBG5 0 192 320 38 parent=panel1
ImageView img5 0 0 320 38 parent=panBG5
Label lblWochentag5 4 2 44 16 parent=panBG5 textsize=11 textcolor=#FFFFFFFF
Label lblDatum5 4 18 44 18 parent=panBG5 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht5 52 2 130 18 parent=panBG5 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit5 52 20 130 16 parent=panBG5 textsize=11 textcolor=#FFFFFFFF
Label lblSchicht5a 186 2 130 18 parent=panBG5 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit5a 186 20 130 16 parent=panBG5 textsize=11 textcolor=#FFFFFFFF
Panel panBG6 0 230 320 38 parent=panel1
ImageView img6 0 0 320 38 parent=panBG6
Label lblWochentag6 4 2 44 16 parent=panBG6 textsize=11 textcolor=#FFFFFFFF
Label lblDatum6 4 18 44 18 parent=panBG6 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht6 52 2 130 18 parent=panBG6 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit6 52 20 130 16 parent=panBG6 textsize=11 textcolor=#FFFFFFFF
Label lblSchicht6a 186 2 130 18 parent=panBG6 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit6a 186 20 130 16 parent=panBG6 textsize=11 textcolor=#FFFFFFFF
Panel panBG7 0 268 320 38 parent=panel1
ImageView img7 0 0 320 38 parent=panBG7
Label lblWochentag7 4 2 44 16 parent=panBG7 textsize=11 textcolor=#FFFFFFFF
Label lblDatum7 4 18 44 18 parent=panBG7 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht7 52 2 130 18 parent=panBG7 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit7 52 20 130 16 parent=panBG7 textsize=11 textcolor=#FFFFFFFF
Label lblSchicht7a 186 2 130 18 parent=panBG7 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit7a 186 20 130 16 parent=panBG7 textsize=11 textcolor=#FFFFFFFF
Panel panBG8 0 306 320 38 parent=panel1
ImageView img8 0 0 320 38 parent=panBG8
Label lblWochentag8 4 2 44 16 parent=panBG8 textsize=11 textcolor=#FFFFFFFF
Label lblDatum8 4 18 44 18 parent=panBG8 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht8 52 2 130 18 parent=panBG8 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit8 52 20 130 16 parent=panBG8 textsize=11 textcolor=#FFFFFFFF
Label lblSchicht8a 186 2 130 18 parent=panBG8 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit8a 186 20 130 16 parent=panBG8 textsize=11 textcolor=#FFFFFFFF
Panel panBG9 0 344 320 38 parent=panel1
ImageView img9 0 0 320 38 parent=panBG9
Label lblWochentag9 4 2 44 16 parent=panBG9 textsize=11 textcolor=#FFFFFFFF
Label lblDatum9 4 18 44 18 parent=panBG9 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht9 52 2 130 18 parent=panBG9 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit9 52 20 130 16 parent=panBG9 textsize=11 textcolor=#FFFFFFFF
Label lblSchicht9a 186 2 130 18 parent=panBG9 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit9a 186 20 130 16 parent=panBG9 textsize=11 textcolor=#FFFFFFFF
Panel panBG10 0 382 320 38 parent=panel1
ImageView img10 0 0 320 38 parent=panBG10
Label lblWochentag10 4 2 44 16 parent=panBG10 textsize=11 textcolor=#FFFFFFFF
Label lblDatum10 4 18 44 18 parent=panBG10 textsize=12 textcolor=#FFFFFFFF
Label lblSchicht10 52 2 130 18 parent=panBG10 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit10 52 20 130 16 parent=panBG10 textsize=11 textcolor=#FFFFFFFF
Label lblSchicht10a 186 2 130 18 parent=panBG10 textsize=13 textcolor=#FFFFFFFF
Label lblUhrzeit10a 186 20 130 16 parent=panBG10 textsize=11 textcolor=#FFFFFFFF
