/*
 * Shows a bottom panel that slides up over a host panel and offers quick shift assignment: a close
 * button, a save button, a four-part time filter and a horizontally scrolling row of colored shift
 * tiles. `_initialize` builds the layout top-down, with `_mytop` and `_leftscroll` acting as
 * shared layout cursors, then selects the "alle" filter. Each filter change calls `_paint_shifts`,
 * which pops the old tiles out, reloads visible shifts from `clsschichten` through
 * `_getallshifts`, and rebuilds the tiles with `_add_shift`. Tapping a tile highlights it and
 * passes its name and ID to the owning `clsmain`, which also handles save, close and the list
 * button.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class clsmain_schnellplanung extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance; loaded by reflection the first time any instance runs
     * `innerInitialize`, then reused.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates this instance's `BA` once, then runs `_class_globals`, either reflectively in shell
     * mode or as a raised event; because that resets every field, callers must run this before
     * assigning any field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsmain_schnellplanung");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", clsmain_schnellplanung.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

/**
 * The fields below hold layout and state shared across the methods; `_class_globals` gives each
 * one its starting value.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Owner that receives tile selections, the save request, the close request and the list-button
 * request.
 */
public clsmain _mytargetclass = null;
/**
 * Host panel that `_mypan` is added to; its width and height place the sliding panel and the save
 * button.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
/**
 * Name of the highlighted tile; `_add_shift` compares each new tile's name with it, so the
 * highlight survives a rebuild.
 */
public String _myactshiftname = "";
public anywheresoftware.b4a.objects.HorizontalScrollViewWrapper _scroll = null;
/**
 * Filled by `_getallshifts` with one Map per kept shift, under the keys "name", "zeiten", "farbe"
 * and "id"; read back by `_paint_shifts`.
 */
public anywheresoftware.b4a.objects.collections.List _mylstofshiftsasmap = null;
/**
 * The sliding panel itself; every button, the time bar and the scroll view are children of it.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
/**
 * Colored highlight inside the time bar, moved behind whichever time label is active.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnltimeselector = null;
public int _colbg = 0;
public int _colmark = 0;
public int _colfont = 0;
/**
 * Vertical layout cursor: 16dip at the start, then moved below the time bar by `_paint_time` and
 * used for the divider line, the list button and the scroll view.
 */
public int _mytop = 0;
/**
 * Horizontal cursor with two uses: first the x right of the list button where the scroll view
 * starts, then the x where the next tile goes inside the scroll panel.
 */
public int _leftscroll = 0;
/**
 * Side length of the close and save buttons; the list button uses 0.8 of it.
 */
public int _heightwidthbuttons = 0;
/**
 * Tile labels keyed by shift name; a later tile with the same name replaces the earlier one here,
 * so only the last one is reachable from `_setnewshift`.
 */
public anywheresoftware.b4a.objects.collections.Map _mapshiftlabels = null;
/**
 * Time-filter labels keyed by their tag ("alle", "06", "14" or "22"); reset in `_paint_time`.
 */
public anywheresoftware.b4a.objects.collections.Map _mapfields = null;
/**
 * Active time filter; `_getallshifts` switches on it, and any value other than "06", "14" or "22"
 * keeps every visible shift.
 */
public String _acttimemode = "";
/**
 * Tile data in display order, with the delete entry always first after a rebuild.
 */
public anywheresoftware.b4a.objects.collections.List _lstshifts = null;
public main _main = null;
public actschichtwissen _actschichtwissen = null;
public agcal _agcal = null;
public apurchase _apurchase = null;
public dateutils _dateutils = null;
public davctls_activity_autoplan _davctls_activity_autoplan = null;
public davctls_activity_calculate _davctls_activity_calculate = null;
public davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
public davctls_activity_main _davctls_activity_main = null;
public davctls_mod_helpers _davctls_mod_helpers = null;
public davctls_mod_themes _davctls_mod_themes = null;
public global _global = null;
public mautoplan _mautoplan = null;
public modafterevent _modafterevent = null;
public modcalendarhelpers _modcalendarhelpers = null;
public modcalendartext _modcalendartext = null;
public modfeiertage _modfeiertage = null;
public modgcal _modgcal = null;
public modindex _modindex = null;
public modlayout _modlayout = null;
public modmovefelder _modmovefelder = null;
public modrequestreview _modrequestreview = null;
public modshowmenuhelper _modshowmenuhelper = null;
public modwebsync _modwebsync = null;
public modwidget _modwidget = null;
public mresult_helper _mresult_helper = null;
public nwizard _nwizard = null;
public ofailure _ofailure = null;
public ohelp _ohelp = null;
public opdfexport _opdfexport = null;
public ostatistik _ostatistik = null;
public osupport _osupport = null;
public oupdatelog _oupdatelog = null;
public svcgcal _svcgcal = null;
public svcshowchangelog _svcshowchangelog = null;
public svcwebsync _svcwebsync = null;
public widget_big _widget_big = null;
public widget_small _widget_small = null;
public xhelp _xhelp = null;
public xshiftstart _xshiftstart = null;
public httputils2service _httputils2service = null;
/**
 * Adds one tile, a rounded panel holding a full-size label, at x `_leftscroll` inside the scroll
 * panel, then moves `_leftscroll` past it. Phones use 25/5 from `modlayout` with 10dip spacing;
 * tablets use 20/4 in portrait or 15/5 with 20dip spacing otherwise.
 */
public String  _add_shift(velveto.ShiftplanerTrail.clsmain_schnellplanung._schnellplanung_shift _data) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mypanschicht = null;
anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
int _width = 0;
int _height = 0;
int _spacing = 0;
int _delay = 0;
 _mypanschicht = new anywheresoftware.b4a.objects.PanelWrapper();
 _mypanschicht.Initialize(ba,"");
 _mylabel = new anywheresoftware.b4a.objects.LabelWrapper();
 // The event name "btnShift" routes taps on this label to `_btnshift_click`.
 _mylabel.Initialize(ba,"btnShift");
 _width = modlayout._xx(ba,BA.NumberToString(25));
 _height = modlayout._yy(ba,BA.NumberToString(5));
 _spacing = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
 if (modlayout._is_tablet) { 
 if (modlayout._ishochformat(ba)) { 
 _height = modlayout._yy(ba,BA.NumberToString(4));
 _width = modlayout._xx(ba,BA.NumberToString(20));
 }else {
 _height = modlayout._yy(ba,BA.NumberToString(5));
 _width = modlayout._xx(ba,BA.NumberToString(15));
 _spacing = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20));
 };
 };
 _scroll.getPanel().AddView((android.view.View)(_mypanschicht.getObject()),_leftscroll,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_width,_height);
 _mypanschicht.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_data.Color,_data.Color,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))).getObject()));
 // The label must sit inside the panel before `_setshiftvisuals` runs, because that method styles
 // the label's parent.
 _mypanschicht.AddView((android.view.View)(_mylabel.getObject()),(int) (0),(int) (0),_mypanschicht.getWidth(),_mypanschicht.getHeight());
 _mylabel.setText(BA.ObjectToCharSequence(_data.Name));
 // The tag carries the whole shift record; `_setshiftvisuals` and `_btnshift_click` read its
 // `Color`, `Name` and `ID` back from here.
 _mylabel.setTag((Object)(_data));
 _mylabel.setTextSize((float) (davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.2))));
 _mylabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 // Every tile starts in the inactive style: a translucent background, normal typeface and scale 1.
 _setshiftvisuals(_mylabel,anywheresoftware.b4a.keywords.Common.False);
 _mylabel.setTextColor(modlayout._getreadabletextcolor(ba,_data.Color));
 _mylabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 // Forces a single line ending in an ellipsis, so long shift names cannot grow past the tile.
 _setellipsize(_mylabel,"END");
 // Re-highlights the tile whose name matches the last selection, so the active shift stays marked
 // after the row is rebuilt.
 if ((_myactshiftname).equals(_data.Name)) { 
 _setshiftvisuals(_mylabel,anywheresoftware.b4a.keywords.Common.True);
 };
 // Example: with a tile width w and 10dip spacing, the second tile starts at 7dip + (w + 10dip),
 // since `_paint_shifts` resets the cursor to 7dip.
 _leftscroll = (int) (_leftscroll+_width+_spacing);
 _mapshiftlabels.Put((Object)(_data.Name),(Object)(_mylabel.getObject()));
 // each further shift starts its pop-in 50 ms later
 _delay = (int) ((_scroll.getPanel().getNumberOfViews()-1)*50);
 _animatepopin((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mypanschicht.getObject())),(int) (400),_delay);
 return "";
}
/**
 * Sets the view's scale to 0 right away, so it stays hidden during the delay, then animates both
 * axes to 1 with an overshoot interpolator of tension 1.5 so the tile briefly grows past full size
 * before settling.
 */
public String  _animatepopin(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _duration,int _delay) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _animator = null;
anywheresoftware.b4j.object.JavaObject _interpolator = null;
 _jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
 _jo.RunMethod("setScaleX",new Object[]{(Object)(0f)});
 _jo.RunMethod("setScaleY",new Object[]{(Object)(0f)});
 _animator = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("animate",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
 _animator.RunMethod("scaleX",new Object[]{(Object)(1f)});
 _animator.RunMethod("scaleY",new Object[]{(Object)(1f)});
 _animator.RunMethod("setDuration",new Object[]{(Object)((long) _duration)});
 _animator.RunMethod("setStartDelay",new Object[]{(Object)((long) _delay)});
 _interpolator = new anywheresoftware.b4j.object.JavaObject();
 _interpolator.InitializeNewInstance("android.view.animation.OvershootInterpolator",new Object[]{(Object)(1.5f)});
 _animator.RunMethod("setInterpolator",new Object[]{_interpolator.getObject()});
 _animator.RunMethod("start",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
 return "";
}
/**
 * Shrinks the view to scale 0 on both axes; the views are not removed here, because
 * `_paint_shifts` removes them after its 200 ms wait.
 */
public String  _animatepopout(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _duration) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _animator = null;
 _jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
 _animator = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("animate",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
 _animator.RunMethod("scaleX",new Object[]{(Object)(0f)});
 _animator.RunMethod("scaleY",new Object[]{(Object)(0f)});
 _animator.RunMethod("setDuration",new Object[]{(Object)((long) _duration)});
 // Clears the interpolator on the view's animator, so the overshoot a pop-in may have set there
 // does not apply to the shrink.
 _animator.RunMethod("setInterpolator",new Object[]{anywheresoftware.b4a.keywords.Common.Null});
 _animator.RunMethod("start",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
 return "";
}
/**
 * Animates both axes to the given scale, without setting an interpolator, so the one already on
 * the view's animator is used.
 */
public String  _animatescale(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,float _targetscale,int _duration) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _animator = null;
 _jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _v.getObject());
 _animator = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _jo.RunMethod("animate",(Object[]) anywheresoftware.b4a.keywords.Common.Null));
 _animator.RunMethod("scaleX",new Object[]{(Object)(_targetscale)});
 _animator.RunMethod("scaleY",new Object[]{(Object)(_targetscale)});
 _animator.RunMethod("setDuration",new Object[]{(Object)((long) _duration)});
 _animator.RunMethod("start",(Object[]) anywheresoftware.b4a.keywords.Common.Null);
 return "";
}
/**
 * Handles a tile tap: resets every tile to the inactive style, highlights the tapped one, and
 * hands the shift to the owner with a fresh time entry whose pauses list is initialized and empty.
 */
public String  _btnshift_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _mylabel = null;
velveto.ShiftplanerTrail.clsmain_schnellplanung._schnellplanung_shift _data = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList _i = null;
int _vlen = 0;
int _vind = 0;
anywheresoftware.b4a.objects.PanelWrapper _mypan = null;
clsschichten._schicht_eintrag_zeit _myei = null;
 _mylabel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 _data = (velveto.ShiftplanerTrail.clsmain_schnellplanung._schnellplanung_shift)(_mylabel.getTag());
 _v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
 // Walks all descendants, so it visits both the tile panels and their labels; only panels pass the
 // `ViewGroup` check, and child 0 of each panel is its label.
 _i = _scroll.getPanel().GetAllViewsRecursive();
 _vlen = _i.getSize();
 // reset every shift panel to the inactive look
 for (_vind = 0; _vind < _vlen; _vind++) {
 _v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_i.Get(_vind)));
 if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
 _mypan = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_v.getObject()));
 _setshiftvisuals((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mypan.GetView((int) (0)).getObject())),anywheresoftware.b4a.keywords.Common.False);
 }
 }
 _setshiftvisuals(_mylabel,anywheresoftware.b4a.keywords.Common.True);
 _myei = new clsschichten._schicht_eintrag_zeit();
 _myei.Initialize();
 _myei.LstOfPausen.Initialize();
 // For the delete entry, both the name and the ID passed here are the delete text.
 _mytargetclass._setschichtausschnellplanung(_data.Name,_data.ID,_myei);
 // Stored after the owner call, so a later rebuild keeps this tile highlighted.
 _myactshiftname = _data.Name;
 return "";
}
/**
 * Shared handler for the four time labels; each label's tag names the filter that `_markfield`
 * selects.
 */
public String  _choosetime_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
 _l = new anywheresoftware.b4a.objects.LabelWrapper();
 _l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
 _markfield(BA.ObjectToString(_l.getTag()));
 return "";
}
/**
 * Resets every field to its starting value; called from `innerInitialize`, so it also wipes any
 * value set before `_initialize` calls that method.
 */
public String  _class_globals() throws Exception{
 _mytargetclass = new clsmain();
 _mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
 _myactshiftname = "";
 _scroll = new anywheresoftware.b4a.objects.HorizontalScrollViewWrapper();
 _mylstofshiftsasmap = new anywheresoftware.b4a.objects.collections.List();
 _mypan = new anywheresoftware.b4a.objects.PanelWrapper();
 _pnltimeselector = new anywheresoftware.b4a.objects.PanelWrapper();
 _colbg = 0;
 _colmark = 0;
 _colfont = 0;
 _mytop = 0;
 _leftscroll = 0;
 _heightwidthbuttons = 0;
 _mapshiftlabels = new anywheresoftware.b4a.objects.collections.Map();
 _mapfields = new anywheresoftware.b4a.objects.collections.Map();
 _acttimemode = "";
 _lstshifts = new anywheresoftware.b4a.objects.collections.List();
 return "";
}
/**
 * Starts a 150 ms slide down to y `yy(100)` and asks the owner to close at once, without waiting
 * for the slide to finish.
 */
public String  _closeme_click() throws Exception{
 _mypan.SetLayoutAnimated((int) (150),_mypan.getLeft(),modlayout._yy(ba,BA.NumberToString(100)),_mypan.getWidth(),_mypan.getHeight());
 _mytargetclass._closeschnellplanung();
 return "";
}
/**
 * Registers the label in `_mapfields` under its tag and also stores the tag on the label, because
 * `_markfield` and `_choosetime_click` both read it back from the view.
 */
public String  _formatlabel(anywheresoftware.b4a.objects.LabelWrapper _mylabel,String _tag,String _text) throws Exception{
 _mapfields.Put((Object)(_tag),(Object)(_mylabel.getObject()));
 _mylabel.setTag((Object)(_tag));
 _mylabel.setTextColor(_colfont);
 _mylabel.setTextSize((float) (davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5))));
 _mylabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 _mylabel.setText(BA.ObjectToCharSequence(_text));
 _mylabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 return "";
}
/**
 * Builds a fresh `_mylstofshiftsasmap` from all shifts in `clsschichten`. Hidden shifts are
 * skipped, the rest are filtered by `_acttimemode`, and each kept shift becomes a Map of its
 * converted name, time text, color and ID.
 */
public anywheresoftware.b4a.objects.collections.List  _getallshifts() throws Exception{
clsschichten _myclsschichten = null;
anywheresoftware.b4a.BA.IterableList _mylst_ehemaligeschichten = null;
anywheresoftware.b4a.BA.IterableList group6;
int index6;
int groupLen6;
clsschichten._schicht_eintrag _schicht = null;
String _name = "";
anywheresoftware.b4a.BA.IterableList group10;
int index10;
int groupLen10;
clsschichten._schicht_eintrag_zeit _zeit = null;
String _iniuhrzeit_string = "";
String _hh = "";
boolean _add = false;
anywheresoftware.b4a.objects.collections.Map _mymap_lbl = null;
 _mylstofshiftsasmap.Initialize();
 _myclsschichten = new clsschichten();
 // A new `clsschichten` is created on every call, so each rebuild reads the current shift data.
 _myclsschichten._initialize(ba,anywheresoftware.b4a.keywords.Common.False);
 _mylst_ehemaligeschichten = _myclsschichten._getallshiftsaslist();
 group6 = _mylst_ehemaligeschichten;
 groupLen6 = group6.getSize();
 for (index6 = 0; index6 < groupLen6; index6++) {
 _schicht = (clsschichten._schicht_eintrag)(group6.Get(index6));
 if (_schicht.IsHided==anywheresoftware.b4a.keywords.Common.False) { 
 _name = _schicht.Name;
 group10 = _schicht.Zeiten;
 groupLen10 = group10.getSize();
 _iniuhrzeit_string = "";
 _hh = "";
 for (index10 = 0; index10 < groupLen10; index10++) {
 _zeit = (clsschichten._schicht_eintrag_zeit)(group10.Get(index10));
 // Joins the time texts with " / "; two entries with texts A and B give "A / B", and a shift with
 // no time entries gives an empty string.
 if ((_iniuhrzeit_string).equals("") == false) { 
 _iniuhrzeit_string = _iniuhrzeit_string+" / ";
 }
 _iniuhrzeit_string = _iniuhrzeit_string+_zeit.AutomaticalUhrzeitString;
 // start hour of the first time entry with a numeric start
 if ((_hh).equals("") && anywheresoftware.b4a.keywords.Common.IsNumber(_zeit.Start.substring((int) (0),(int) (2)))) { 
 _hh = _zeit.Start.substring((int) (0),(int) (2));
 }
 }
 // keep only non-empty shifts whose start hour falls into the selected time window
 switch (BA.switchObjectToInt(_acttimemode,"06","14","22")) {
 case 0:
 // The empty-string test comes before `parseDouble`, so a shift whose `_hh` stayed empty is
 // dropped without being parsed.
 _add = _schicht.IsLeerSchicht==anywheresoftware.b4a.keywords.Common.False && (_hh).equals("") == false && !((double)(Double.parseDouble(_hh))<6) && !((double)(Double.parseDouble(_hh))>13);
 break;
 case 1:
 _add = _schicht.IsLeerSchicht==anywheresoftware.b4a.keywords.Common.False && (_hh).equals("") == false && !((double)(Double.parseDouble(_hh))<14) && !((double)(Double.parseDouble(_hh))>21);
 break;
 case 2:
 // The night window wraps past midnight, so it uses OR: an `_hh` of 23 or 03 is kept, while 06
 // fails both tests and is dropped.
 _add = _schicht.IsLeerSchicht==anywheresoftware.b4a.keywords.Common.False && (_hh).equals("") == false && (!((double)(Double.parseDouble(_hh))<22) || !((double)(Double.parseDouble(_hh))>5));
 break;
 default:
 _add = true;
 break;
 }
 if (_add) {
 _mymap_lbl = new anywheresoftware.b4a.objects.collections.Map();
 _mymap_lbl.Initialize();
 _mymap_lbl.Put((Object)("name"),(Object)(global._convertshiftname(ba,_name)));
 _mymap_lbl.Put((Object)("zeiten"),(Object)(_iniuhrzeit_string));
 _mymap_lbl.Put((Object)("farbe"),(Object)(_schicht.Farbe));
 _mymap_lbl.Put((Object)("id"),(Object)(_schicht.ID));
 _mylstofshiftsasmap.Add((Object)(_mymap_lbl.getObject()));
 }
 }
 }
 return _mylstofshiftsasmap;
}
/**
 * Reflects the height `_paint_subpanel` set on the sliding panel.
 */
public int  _getheight() throws Exception{
 return _mypan.getHeight();
}
/**
 * Builds the whole panel in a fixed order. The cancel and save buttons return the x edges that
 * bound the time bar, `_paint_time` moves `_mytop` below the bar, and the bottom line and
 * `_paint_subpanel` use that new `_mytop`. `_markfield` then needs `_mapfields`, which
 * `_paint_time` filled.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,velveto.ShiftplanerTrail.clsmain _mytargetclass,anywheresoftware.b4a.objects.PanelWrapper _mylayoutpanel) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mylinetop = null;
int _mycancel = 0;
int _myok = 0;
anywheresoftware.b4a.objects.PanelWrapper _mylinebottom = null;
// Must come before the assignments below, because it runs `_class_globals`, which resets
// `_mytargetclass` and `_mytarget`.
innerInitialize(_ba);
 this._mytargetclass = _mytargetclass;
 _mytarget = _mylayoutpanel;
 // Phones use `xx(9)`, tablets in portrait `xx(6)`, and tablets otherwise `yy(4)`.
 _heightwidthbuttons = modlayout._xx(ba,BA.NumberToString(9));
 if (modlayout._is_tablet) { 
 if (modlayout._ishochformat(ba)) { 
 _heightwidthbuttons = modlayout._xx(ba,BA.NumberToString(6));
 }else {
 _heightwidthbuttons = modlayout._yy(ba,BA.NumberToString(4));
 };
 };
 _colbg = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (250),(int) (250),(int) (250));
 _colmark = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (123),(int) (255));
 _colfont = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (112),(int) (117),(int) (141));
 _mypan.Initialize(ba,"");
 // First placement only; `_paint_subpanel` later shrinks the height to fit the content, and the
 // slide-in below moves the top.
 _mytarget.AddView((android.view.View)(_mypan.getObject()),(int) (0),modlayout._yy(ba,BA.NumberToString(70)),_mytarget.getWidth(),modlayout._yy(ba,BA.NumberToString(30)));
 _mypan.setColor(_colbg);
 _mylinetop = new anywheresoftware.b4a.objects.PanelWrapper();
 _mylinetop.Initialize(ba,"");
 _mypan.AddView((android.view.View)(_mylinetop.getObject()),(int) (0),(int) (0),_mypan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 _mylinetop.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 _mytop = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16));
 _mycancel = _paint_cancel();
 _myok = _paint_ok();
 _paint_time(_mycancel,_myok);
 _mylinebottom = new anywheresoftware.b4a.objects.PanelWrapper();
 _mylinebottom.Initialize(ba,"");
 _mypan.AddView((android.view.View)(_mylinebottom.getObject()),(int) (0),_mytop,_mypan.getWidth(),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
 _mylinebottom.setColor(anywheresoftware.b4a.keywords.Common.Colors.LightGray);
 _mytop = _mytop;
 _paint_subpanel();
 // Selecting "alle" also triggers another `_paint_shifts` run through `_markfieldhelper`.
 _markfield("alle");
 _setbackgroundtopcorners((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_mypan.getObject())),_colbg,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
 // start off-screen and slide up from the bottom
 _mypan.setTop(modlayout._yy(ba,BA.NumberToString(100)));
 // Slides up over 150 ms until the panel's bottom edge meets the bottom of `_mytarget`.
 _mypan.SetLayoutAnimated((int) (150),_mypan.getLeft(),(int) (_mytarget.getHeight()-_mypan.getHeight()),_mypan.getWidth(),_mypan.getHeight());
 return "";
}
/**
 * Activates the label whose tag equals the given value and deactivates the rest. If no tag
 * matches, every label goes inactive and `_acttimemode` keeps its old value.
 */
public String  _markfield(String _type) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _l = null;
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
 _l = new anywheresoftware.b4a.objects.LabelWrapper();
 group2 = _mapfields.Values();
 groupLen2 = group2.getSize();
 for (index2 = 0; index2 < groupLen2; index2++) {
 _l = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(group2.Get(index2)));
 if ((_l.getTag()).equals((Object)(_type))) { 
 _markfieldhelper(_l,anywheresoftware.b4a.keywords.Common.True);
 }else {
 _markfieldhelper(_l,anywheresoftware.b4a.keywords.Common.False);
 }
 }
 return "";
}
/**
 * Active means white text, with the selector moving over the label's bounds in 200 ms and
 * `_acttimemode` taking the label's tag. Both branches then call `_paint_shifts`, so one
 * `_markfield` call starts one rebuild per time label.
 */
public String  _markfieldhelper(anywheresoftware.b4a.objects.LabelWrapper _mylabel,boolean _setactive) throws Exception{
 if (_setactive==anywheresoftware.b4a.keywords.Common.True) { 
 _mylabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 _pnltimeselector.SetLayoutAnimated((int) (200),_mylabel.getLeft(),_mylabel.getTop(),_mylabel.getWidth(),_mylabel.getHeight());
 _acttimemode = BA.ObjectToString(_mylabel.getTag());
 }else {
 _mylabel.setTextColor(_colfont);
 };
 _paint_shifts();
 return "";
}
/**
 * Draws the close button at the left, 14dip from the edge, as an outer panel in the accent color
 * with an inner panel inset by `_b` on every side, which leaves a 2dip colored border. It returns
 * the button's right edge for `_paint_time`.
 */
public int  _paint_cancel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _close = null;
anywheresoftware.b4a.objects.PanelWrapper _closeinner = null;
int _s = 0;
int _b = 0;
int _color = 0;
int _font = 0;
int _radius = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
 _close = new anywheresoftware.b4a.objects.PanelWrapper();
 _closeinner = new anywheresoftware.b4a.objects.PanelWrapper();
 // The event name "CloseMe" routes taps to `_closeme_click`.
 _close.Initialize(ba,"CloseMe");
 _closeinner.Initialize(ba,"");
 _s = _heightwidthbuttons;
 // border width
 _b = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
 _color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (220),(int) (63),(int) (79));
 _font = (int) (davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5)));
 _radius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
 _mypan.AddView((android.view.View)(_close.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14)),_mytop,_s,_s);
 _close.AddView((android.view.View)(_closeinner.getObject()),_b,_b,(int) (_close.getWidth()-2*_b),(int) (_close.getHeight()-2*_b));
 _l = new anywheresoftware.b4a.objects.LabelWrapper();
 _l.Initialize(ba,"");
 _closeinner.AddView((android.view.View)(_l.getObject()),(int) (0),(int) (0),_closeinner.getWidth(),_closeinner.getHeight());
 _l.setText(BA.ObjectToCharSequence("\u274c"));
 _l.setTextColor(_color);
 _l.setTextSize((float) (_font));
 _l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 _closeinner.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_colbg,_colbg,_radius).getObject()));
 _close.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_color,_color,_radius).getObject()));
 return (int) (_close.getLeft()+_close.getWidth());
}
/**
 * Places the square list button at 0.8 of the button size, 16dip below `_mytop`, with its image
 * filling 70% of its side and centered. It then sets `_leftscroll` 5dip past its right edge, where
 * the scroll view will start.
 */
public String  _paint_listbutton() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mya = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _panimg = null;
int _s = 0;
int _color = 0;
int _s2 = 0;
int _radius = 0;
 _mya = new anywheresoftware.b4a.objects.PanelWrapper();
 // The event name "Schichtauswahl" routes taps to `_schichtauswahl_click`.
 _mya.Initialize(ba,"Schichtauswahl");
 _img = new anywheresoftware.b4a.objects.ImageViewWrapper();
 _img.Initialize(ba,"");
 _panimg = new anywheresoftware.b4a.objects.PanelWrapper();
 _panimg.Initialize(ba,"");
 _radius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7));
 _color = _colmark;
 _s = (int) (_heightwidthbuttons*0.8);
 _mypan.AddView((android.view.View)(_mya.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),(int) (_mytop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16))),_s,_s);
 _s2 = (int) (_mya.getWidth()*0.7);
 // center the image area inside the button
 _mya.AddView((android.view.View)(_panimg.getObject()),(int) (_mya.getWidth()/(double)2-_s2/(double)2),(int) (_mya.getHeight()/(double)2-_s2/(double)2),_s2,_s2);
 _mya.AddView((android.view.View)(_img.getObject()),_panimg.getLeft(),_panimg.getTop(),_s2,_s2);
 _img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
 _img.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"newmenu.png").getObject()));
 _mya.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_color,_color,_radius).getObject()));
 _leftscroll = (int) (_mya.getLeft()+_mya.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 return "";
}
/**
 * Draws the save button at the right, 14dip from the host's right edge, with the same bordered
 * construction as the close button, and returns its left edge for `_paint_time`.
 */
public int  _paint_ok() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _ok = null;
anywheresoftware.b4a.objects.PanelWrapper _okinner = null;
int _s = 0;
int _b = 0;
int _color = 0;
int _font = 0;
int _radius = 0;
anywheresoftware.b4a.objects.LabelWrapper _l = null;
 _ok = new anywheresoftware.b4a.objects.PanelWrapper();
 _okinner = new anywheresoftware.b4a.objects.PanelWrapper();
 // The event name "SaveAll" routes taps to `_saveall_click`.
 _ok.Initialize(ba,"SaveAll");
 _okinner.Initialize(ba,"");
 _s = _heightwidthbuttons;
 _b = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
 _color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (40),(int) (167),(int) (69));
 _font = (int) (davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.5)));
 _radius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
 _mypan.AddView((android.view.View)(_ok.getObject()),(int) (_mytarget.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))-_s),_mytop,_s,_s);
 _ok.AddView((android.view.View)(_okinner.getObject()),_b,_b,(int) (_ok.getWidth()-2*_b),(int) (_ok.getHeight()-2*_b));
 _l = new anywheresoftware.b4a.objects.LabelWrapper();
 _l.Initialize(ba,"");
 _okinner.AddView((android.view.View)(_l.getObject()),(int) (0),(int) (0),_okinner.getWidth(),_okinner.getHeight());
 _l.setText(BA.ObjectToCharSequence("\u2713\ufe0f"));
 _l.setTextColor(_color);
 _l.setTextSize((float) (_font));
 _l.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 _okinner.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_colbg,_colbg,_radius).getObject()));
 _ok.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_color,_color,_radius).getObject()));
 return _ok.getLeft();
}
/**
 * Starts the rebuild coroutine. When the scroll panel has no views, it runs to the end before
 * returning; otherwise it pauses after the pop-out and finishes 200 ms later.
 */
public void  _paint_shifts() throws Exception {
ResumableSub_Paint_Shifts rsub = new ResumableSub_Paint_Shifts(this);
rsub.resume(ba, null);
}
// pops out the current shift panels, waits for the animation, then rebuilds the list
public static class ResumableSub_Paint_Shifts extends BA.ResumableSub {
public ResumableSub_Paint_Shifts(velveto.ShiftplanerTrail.clsmain_schnellplanung parent) {
this.parent = parent;
}
velveto.ShiftplanerTrail.clsmain_schnellplanung parent;
anywheresoftware.b4a.objects.ConcreteViewWrapper _v = null;
anywheresoftware.b4a.BA.IterableList group2;
int index2;
int groupLen2;
velveto.ShiftplanerTrail.clsmain_schnellplanung._schnellplanung_shift _data = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.BA.IterableList group21;
int index21;
int groupLen21;
velveto.ShiftplanerTrail.clsmain_schnellplanung._schnellplanung_shift _myes = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
switch (state) {
case -1:
return;
case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 12;
// With no existing tiles, this jumps straight to state 12, skipping both the pop-out and the
// sleep.
if (parent._scroll.getPanel().getNumberOfViews()>0) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 11;
_v = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
group2 = parent._scroll.getPanel().GetAllViewsRecursive();
index2 = 0;
groupLen2 = group2.getSize();
this.state = 13;
if (true) break;

case 13:
this.state = 11;
if (index2 < groupLen2) {
this.state = 6;
_v = (anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(group2.Get(index2)));}
if (true) break;

case 14:
this.state = 13;
index2++;
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 10;
if (_v.getObjectOrNull() instanceof android.view.ViewGroup) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._animatepopout(_v,(int) (200));
 if (true) break;

case 10:
this.state = 14;
if (true) break;

case 11:
this.state = 15;
// Returns here and is resumed at state 15 after 200 ms, the same time the pop-out animation takes,
// so the old tiles finish shrinking before they are removed.
anywheresoftware.b4a.keywords.Common.Sleep(ba,this,(int) (200));
return;
case 15:
this.state = 12;
if (true) break;

case 12:
this.state = 16;
parent._lstshifts.Initialize();
// Its return value is ignored; the loop in state 16 reads `_mylstofshiftsasmap`, which this call
// refills.
parent._getallshifts();
// Cleared before `_add_shift` refills it, so old labels that are about to be removed are not left
// as keys.
parent._mapshiftlabels.Initialize();
// first entry is the delete action
_data = new velveto.ShiftplanerTrail.clsmain_schnellplanung._schnellplanung_shift();
_data.Initialize();
_data.Name = modcalendartext._text_löschen;
_data.ID = _data.Name;
// The delete entry uses the delete text as both its name and its ID, so the owner receives the
// same string for both.
_data.Color = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (229),(int) (45),(int) (0));
parent._lstshifts.Add((Object)(_data));
if (true) break;

case 16:
this.state = 25;
_m = new anywheresoftware.b4a.objects.collections.Map();
group21 = parent._mylstofshiftsasmap;
index21 = 0;
groupLen21 = group21.getSize();
this.state = 26;
if (true) break;

case 26:
this.state = 25;
if (index21 < groupLen21) {
this.state = 18;
_m = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(group21.Get(index21)));}
if (true) break;

case 27:
this.state = 26;
index21++;
if (true) break;

case 18:
this.state = 27;
_myes = new velveto.ShiftplanerTrail.clsmain_schnellplanung._schnellplanung_shift();
_myes.Initialize();
_myes.Name = BA.ObjectToString(_m.Get((Object)("name")));
_myes.ID = BA.ObjectToString(_m.Get((Object)("id")));
// The stored color comes back from the Map as a number and is narrowed to an `int` ARGB value.
_myes.Color = (int) (BA.ObjectToNumber(_m.Get((Object)("farbe"))));
parent._lstshifts.Add((Object)(_myes));
 if (true) break;

case 25:
this.state = 20;
// Old tiles are removed only now, after the sleep, and the cursor starts 7dip in from the left.
parent._scroll.getPanel().RemoveAllViews();
parent._leftscroll = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (7));
if (true) break;

case 20:
this.state = 29;
group2 = parent._lstshifts;
index2 = 0;
groupLen2 = group2.getSize();
this.state = 30;
if (true) break;

case 30:
this.state = 29;
if (index2 < groupLen2) {
this.state = 22;
_data = (velveto.ShiftplanerTrail.clsmain_schnellplanung._schnellplanung_shift)(group2.Get(index2));}
if (true) break;

case 31:
this.state = 30;
index2++;
if (true) break;

case 22:
this.state = 31;
parent._add_shift(_data);
 if (true) break;

case 29:
this.state = -1;
// Sets the scroll content width to the final cursor, so the scroll range covers the last tile plus
// one spacing.
parent._scroll.getPanel().setWidth(parent._leftscroll);
if (true) break;

default:
break;
}
    }
}
}
/**
 * Builds the row under the time bar. The list button sets `_leftscroll`, the scroll view takes the
 * width left over minus 10dip, and its height is `yy(8)`, or `yy(6)` on a tablet in portrait. The
 * panel height is then cut to the scroll view's bottom plus 5dip.
 */
public String  _paint_subpanel() throws Exception{
int _w = 0;
int _h = 0;
int _h2 = 0;
 _paint_listbutton();
 _scroll.Initialize(ba,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),"scroll");
 _w = (int) (_mypan.getWidth()-_leftscroll-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
 _h = modlayout._yy(ba,BA.NumberToString(8));
 if (modlayout._is_tablet && modlayout._ishochformat(ba)) { 
 _h = modlayout._yy(ba,BA.NumberToString(6));
 };
 _mypan.AddView((android.view.View)(_scroll.getObject()),_leftscroll,_mytop,_w,_h);
 // The cursor now switches meaning, from a position in `_mypan` to a position inside the scroll
 // panel.
 _leftscroll = (int) (0);
 // Starts with the delete entry highlighted.
 _myactshiftname = modcalendartext._text_löschen;
 // On this first call the scroll panel is empty, so the tiles are already built when the next line
 // runs.
 _paint_shifts();
 _scroll.getPanel().setHeight(_scroll.getHeight());
 _h2 = (int) (_scroll.getTop()+_scroll.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 _mypan.setHeight(_h2);
 return "";
}
/**
 * Fills the space between the close button's right edge and the save button's left edge, with
 * 14dip of gap on each side, with a rounded bar of four equal time labels. It then moves `_mytop`
 * 5dip below the bar. Example: a 400 px bar with a 4 px pad gives 96 px labels at x 4, 100, 196
 * and 292.
 */
public String  _paint_time(int _mycancel,int _myok) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _mypaninnerhintergrund = null;
anywheresoftware.b4a.objects.PanelWrapper _mypaninnerhintergrundinner = null;
int _left = 0;
int _b = 0;
int _radius = 0;
int _r = 0;
int _pad = 0;
int _buttonwidth = 0;
anywheresoftware.b4a.objects.LabelWrapper _alle = null;
anywheresoftware.b4a.objects.LabelWrapper _o6 = null;
anywheresoftware.b4a.objects.LabelWrapper _o14 = null;
anywheresoftware.b4a.objects.LabelWrapper _o22 = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsel = null;
 _mypaninnerhintergrund = new anywheresoftware.b4a.objects.PanelWrapper();
 _mypaninnerhintergrund.Initialize(ba,"");
 _mypaninnerhintergrundinner = new anywheresoftware.b4a.objects.PanelWrapper();
 _mypaninnerhintergrundinner.Initialize(ba,"");
 _left = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))+_mycancel);
 _b = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
 _radius = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8));
 _r = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (226),(int) (229),(int) (233));
 _pad = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
 // Re-initialized so a repeated call does not keep labels from an earlier layout.
 _mapfields.Initialize();
 _mypan.AddView((android.view.View)(_mypaninnerhintergrund.getObject()),_left,(int) (_mytop-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),(int) (_myok-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (14))-_left),modlayout._yy(ba,BA.NumberToString(5)));
 _mypaninnerhintergrund.AddView((android.view.View)(_mypaninnerhintergrundinner.getObject()),_b,_b,_mypaninnerhintergrund.getWidth()-2*_b,_mypaninnerhintergrund.getHeight()-2*_b);
 // highlight that slides behind the selected time label
 _pnltimeselector.Initialize(ba,"");
 // Added before the labels, so Android draws it behind them; it starts with zero size and gets the
 // "alle" label's bounds below.
 _mypaninnerhintergrundinner.AddView((android.view.View)(_pnltimeselector.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
 _pnltimeselector.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_colmark,_colmark,_radius).getObject()));
 _buttonwidth = (int) (_mypaninnerhintergrund.getWidth()/(double)4-_pad);
 _alle = new anywheresoftware.b4a.objects.LabelWrapper();
 _alle.Initialize(ba,"ChooseTime");
 _mypaninnerhintergrundinner.AddView((android.view.View)(_alle.getObject()),_pad,_pad,_buttonwidth,(int) (_mypaninnerhintergrundinner.getHeight()-2*_pad));
 _alle.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 // The "alle" text is looked up through `global._gettranslate`, while the other three labels show
 // fixed hour ranges.
 _formatlabel(_alle,"alle",global._gettranslate(ba,"Setting","SETT_ALLE"));
 _o6 = new anywheresoftware.b4a.objects.LabelWrapper();
 _o6.Initialize(ba,"ChooseTime");
 _mypaninnerhintergrundinner.AddView((android.view.View)(_o6.getObject()),(int) (_pad+_buttonwidth),_pad,_buttonwidth,(int) (_mypaninnerhintergrundinner.getHeight()-2*_pad));
 _o6.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 _formatlabel(_o6,"06","06-14");
 _o14 = new anywheresoftware.b4a.objects.LabelWrapper();
 _o14.Initialize(ba,"ChooseTime");
 _mypaninnerhintergrundinner.AddView((android.view.View)(_o14.getObject()),(int) (_pad+2*_buttonwidth),_pad,_buttonwidth,(int) (_mypaninnerhintergrundinner.getHeight()-2*_pad));
 _o14.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 _formatlabel(_o14,"14","14-22");
 _o22 = new anywheresoftware.b4a.objects.LabelWrapper();
 _o22.Initialize(ba,"ChooseTime");
 _mypaninnerhintergrundinner.AddView((android.view.View)(_o22.getObject()),(int) (_pad+3*_buttonwidth),_pad,_buttonwidth,(int) (_mypaninnerhintergrundinner.getHeight()-2*_pad));
 _o22.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
 _formatlabel(_o22,"22","22-06");
 _mypaninnerhintergrundinner.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_colbg,_colbg,_radius).getObject()));
 _mypaninnerhintergrund.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_r,_r,_radius).getObject()));
 _mytop = (int) (_mypaninnerhintergrund.getTop()+_mypaninnerhintergrund.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
 if (_mapfields.ContainsKey((Object)("alle"))) { 
 _lblsel = new anywheresoftware.b4a.objects.LabelWrapper();
 _lblsel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mapfields.Get((Object)("alle"))));
 _pnltimeselector.SetLayout(_lblsel.getLeft(),_lblsel.getTop(),_lblsel.getWidth(),_lblsel.getHeight());
 };
 // Set directly, without going through `_markfield`, so no rebuild is triggered from here.
 _acttimemode = "alle";
 return "";
}
/**
 * Saves through the owner first, then closes, so the owner's save runs before it is told to close.
 */
public String  _saveall_click() throws Exception{
 _mytargetclass._savefastmonthplaning();
 _closeme_click();
 return "";
}
public String  _schichtauswahl_click() throws Exception{
 _mytargetclass._rufeschichtauswahlausschnellplanungauf();
 return "";
}
/**
 * Draws a single-color background whose two top corners are rounded and whose bottom corners are
 * square, so the sliding panel has rounded tops.
 */
public String  _setbackgroundtopcorners(anywheresoftware.b4a.objects.ConcreteViewWrapper _v,int _color,int _radius) throws Exception{
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
anywheresoftware.b4j.object.JavaObject _r = null;
 _gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
 _gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),new int[]{_color,_color});
 _r = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _gd.getObject());
 // round only the top-left and top-right corners
 _r.RunMethod("setCornerRadii",new Object[]{new float[]{(float) (_radius),(float) (_radius),(float) (_radius),(float) (_radius),(float) (0),(float) (0),(float) (0),(float) (0)}});
 _v.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
 return "";
}
/**
 * Makes the label single-line, then looks up the `TextUtils.TruncateAt` constant named by `_type`,
 * for example "END"; `_type` must be the name of one of that enum's constants.
 */
public String  _setellipsize(anywheresoftware.b4a.objects.LabelWrapper _mylabel,String _type) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
anywheresoftware.b4j.object.JavaObject _r = null;
 _jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _mylabel.getObject());
 _jo.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
 _r = new anywheresoftware.b4j.object.JavaObject();
 _r.InitializeStatic("android.text.TextUtils$TruncateAt");
 _jo.RunMethod("setEllipsize",new Object[]{_r.GetField(_type)});
 return "";
}
/**
 * Highlights the tile keyed by the given name and resets every other tile in `_mapshiftlabels`. If
 * no key matches, all tiles become inactive, but `_myactshiftname` is still updated.
 */
public String  _setnewshift(String _shiftname,String _mycolor) throws Exception{
String _k = "";
anywheresoftware.b4a.BA.IterableList group1;
int index1;
int groupLen1;
 _myactshiftname = _shiftname;
 group1 = _mapshiftlabels.Keys();
 groupLen1 = group1.getSize();
 for (index1 = 0; index1 < groupLen1; index1++) {
 _k = BA.ObjectToString(group1.Get(index1));
 if (_k.equals(_shiftname)) { 
 _setshiftvisuals((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mapshiftlabels.Get((Object)(_k)))),anywheresoftware.b4a.keywords.Common.True);
 }else {
 _setshiftvisuals((anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_mapshiftlabels.Get((Object)(_k)))),anywheresoftware.b4a.keywords.Common.False);
 }
 }
 return "";
}
/**
 * Styles a tile through its label. The label's tag must be a `_schnellplanung_shift` and its
 * parent the tile panel. Active brings the panel to the front so its 1.1 scale overlaps its
 * neighbours, with full color, white bold text and elevation 10. Inactive uses a readable text
 * color, normal type, elevation 0 and scale 1.
 */
public String  _setshiftvisuals(anywheresoftware.b4a.objects.LabelWrapper _mylabel,boolean _mode) throws Exception{
velveto.ShiftplanerTrail.clsmain_schnellplanung._schnellplanung_shift _data = null;
anywheresoftware.b4a.objects.PanelWrapper _p = null;
anywheresoftware.b4j.object.JavaObject _jo = null;
int _r = 0;
int _green = 0;
int _radius = 0;
int _c = 0;
 _data = (velveto.ShiftplanerTrail.clsmain_schnellplanung._schnellplanung_shift)(_mylabel.getTag());
 _p = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_mylabel.getParent()));
 _jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), _p.getObject());
 _r = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
 if (_mode==anywheresoftware.b4a.keywords.Common.True) { 
 _p.BringToFront();
 _green = anywheresoftware.b4a.keywords.Common.Colors.White;
 _mylabel.setTextColor(_green);
 _mylabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
 _p.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_data.Color,_data.Color,_r).getObject()));
 _jo.RunMethod("setElevation",new Object[]{(Object)(10f)});
 _animatescale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject())),(float) (1.1),(int) (300));
 }else {
 _mylabel.setTextColor(modlayout._getreadabletextcolor(ba,_data.Color));
 _mylabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
 _radius = _r;
 // same color with reduced alpha
 _c = anywheresoftware.b4a.keywords.Common.Bit.And(_data.Color,(int) (0xc8ffffff));
 _p.setBackground((android.graphics.drawable.Drawable)(modlayout._getbggradient(ba,_c,_c,_radius).getObject()));
 _jo.RunMethod("setElevation",new Object[]{(Object)(0f)});
 _animatescale((anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_p.getObject())),(float) (1),(int) (300));
 };
 return "";
}
/**
 * Records the sender in `BA.senderHolder`, where `Sender(ba)` in the click handlers reads it, and
 * returns `SubNotFound` for every sub name.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * One tile's data: the display name, the ID passed to the owner, and the ARGB color used for the
 * background and text contrast.
 */
public static class _schnellplanung_shift{
public boolean IsInitialized;
public String Name;
public String ID;
public int Color;
/**
 * Sets empty strings and a color of 0 and marks the record as initialized.
 */
public void Initialize() {
IsInitialized = true;
Name = "";
ID = "";
Color = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
}
