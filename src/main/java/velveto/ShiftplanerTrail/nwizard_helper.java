/*
 * Builds the pages of a step-by-step wizard by adding views to one target panel and reports button
 * clicks to a caller. Call _initialize first, because it stores the panel, the object that
 * receives events, and the prefix for the event sub name. Each text and option-button method
 * places its view at a given top and returns the view's bottom edge, so the caller can pass that
 * value as the next top and stack views down the page. Every button is a panel that sends its
 * clicks to _klickbutton_click. That handler reads the clicked panel's tag and passes it to
 * _raiseevent, which queues a call to the receiver's "<prefix>_Click" sub.
 */
package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class nwizard_helper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares the sub lookup table, and it is loaded only by the first
     * instance that initializes.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	/**
	 * Creates this instance's BA context only once, then runs _class_globals to reset the fields
	 * to their defaults.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.nwizard_helper");
            // The first instance fills the shared table from this class's methods, and later
            // instances reuse it.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection; otherwise it is raised as the
        // "class_globals" event through BA.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", nwizard_helper.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The panel that every add method puts its views into. It is replaced by the page passed to
 * _initialize.
 */
public anywheresoftware.b4a.objects.PanelWrapper _mytarget = null;
public anywheresoftware.b4a.objects.StringUtils _strutils = null;
/**
 * The object whose "<prefix>_Click" sub receives button clicks, used together with
 * _myreturnfunction in _raiseevent.
 */
public Object _myreturnobj = null;
public String _myreturnfunction = "";
/**
 * Padding above and below the text inside each button. It stays 0 until _initialize sets it to 17
 * dip.
 */
public int _myspacebetweemtopandbottom = 0;
public velveto.ShiftplanerTrail.main _main = null;
public velveto.ShiftplanerTrail.actschichtwissen _actschichtwissen = null;
public velveto.ShiftplanerTrail.agcal _agcal = null;
public velveto.ShiftplanerTrail.apurchase _apurchase = null;
public velveto.ShiftplanerTrail.dateutils _dateutils = null;
public velveto.ShiftplanerTrail.davctls_activity_autoplan _davctls_activity_autoplan = null;
public velveto.ShiftplanerTrail.davctls_activity_calculate _davctls_activity_calculate = null;
public velveto.ShiftplanerTrail.davctls_activity_layout_eigenes _davctls_activity_layout_eigenes = null;
public velveto.ShiftplanerTrail.davctls_activity_main _davctls_activity_main = null;
public velveto.ShiftplanerTrail.davctls_mod_helpers _davctls_mod_helpers = null;
public velveto.ShiftplanerTrail.davctls_mod_themes _davctls_mod_themes = null;
public velveto.ShiftplanerTrail.global _global = null;
public velveto.ShiftplanerTrail.mautoplan _mautoplan = null;
public velveto.ShiftplanerTrail.modafterevent _modafterevent = null;
public velveto.ShiftplanerTrail.modcalendarhelpers _modcalendarhelpers = null;
public velveto.ShiftplanerTrail.modcalendartext _modcalendartext = null;
public velveto.ShiftplanerTrail.modfeiertage _modfeiertage = null;
public velveto.ShiftplanerTrail.modgcal _modgcal = null;
public velveto.ShiftplanerTrail.modindex _modindex = null;
public velveto.ShiftplanerTrail.modlayout _modlayout = null;
public velveto.ShiftplanerTrail.modmovefelder _modmovefelder = null;
public velveto.ShiftplanerTrail.modrequestreview _modrequestreview = null;
public velveto.ShiftplanerTrail.modshowmenuhelper _modshowmenuhelper = null;
public velveto.ShiftplanerTrail.modwebsync _modwebsync = null;
public velveto.ShiftplanerTrail.modwidget _modwidget = null;
public velveto.ShiftplanerTrail.mresult_helper _mresult_helper = null;
public velveto.ShiftplanerTrail.nwizard _nwizard = null;
public velveto.ShiftplanerTrail.ofailure _ofailure = null;
public velveto.ShiftplanerTrail.ohelp _ohelp = null;
public velveto.ShiftplanerTrail.opdfexport _opdfexport = null;
public velveto.ShiftplanerTrail.ostatistik _ostatistik = null;
public velveto.ShiftplanerTrail.osupport _osupport = null;
public velveto.ShiftplanerTrail.oupdatelog _oupdatelog = null;
public velveto.ShiftplanerTrail.svcgcal _svcgcal = null;
public velveto.ShiftplanerTrail.svcshowchangelog _svcshowchangelog = null;
public velveto.ShiftplanerTrail.svcwebsync _svcwebsync = null;
public velveto.ShiftplanerTrail.widget_big _widget_big = null;
public velveto.ShiftplanerTrail.widget_small _widget_small = null;
public velveto.ShiftplanerTrail.xhelp _xhelp = null;
public velveto.ShiftplanerTrail.xshiftstart _xshiftstart = null;
public velveto.ShiftplanerTrail.httputils2service _httputils2service = null;
/**
 * Records the sender for Sender() lookups and reports every sub name as not handled here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Centers an image from the assets folder on the target panel and returns an empty string instead
 * of a position.
 */
public String  _addbackground(String _filename) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
int _myheight = 0;
int _mywidth = 0;
int _mytop = 0;
int _myleft = 0;
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_myheight = _modlayout._yy(ba,BA.NumberToString(60));
// width follows the image's aspect ratio
_mywidth = (int) (0.54*_myheight);
// centered on the target panel
_myleft = (int) ((_mytarget.getWidth()/(double)2)-_mywidth/(double)2);
// Example: a 400x600 panel with a 200-high image gives width 108, left 200-54=146 and top
// 300-100=200.
_mytop = (int) ((_mytarget.getHeight()/(double)2)-_myheight/(double)2);
_mytarget.AddView((android.view.View)(_img.getObject()),_myleft,_mytop,_mywidth,_myheight);
_img.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The file is read from the assets folder, so _filename must name an asset shipped with the app.
_img.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename).getObject()));
return "";
}
/**
 * Adds a bold black centered title across the full panel width at _mytop and returns its bottom
 * edge.
 */
public int  _addblacktext(String _text,int _mytop) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbltitel = null;
_lbltitel = new anywheresoftware.b4a.objects.LabelWrapper();
_lbltitel.Initialize(ba,"");
_mytarget.AddView((android.view.View)(_lbltitel.getObject()),(int) (0),_mytop,_mytarget.getWidth(),_modlayout._yy(ba,BA.NumberToString(8)));
_lbltitel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (0),(int) (0)));
_lbltitel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbltitel.setText(BA.ObjectToCharSequence(_text));
_lbltitel.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4.5))));
_lbltitel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// The starting height only places the label; it is then resized to the measured height of its
// wrapped text, so long titles grow downward.
_lbltitel.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbltitel.getObject()),BA.ObjectToCharSequence(_lbltitel.getText())));
// Bottom edge = top + measured height. For example, top 40 with a 52-pixel text gives 92, which
// the caller can use as the next top.
if (true) return (int) (_lbltitel.getTop()+_lbltitel.getHeight());
return 0;
}
/**
 * Adds one bullet line per list item, each starting where the previous one ended. An empty list
 * gives a limit of -1, so the loop adds nothing.
 */
public String  _addgrayenumerationtext(int _top,anywheresoftware.b4a.objects.collections.List _text_list) throws Exception{
int _i = 0;
_i = 0;
{
final int step3 = 1;
// The last index is size-1, so with step 1 the loop visits indexes 0 through size-1 once each.
final int limit3 = (int) (_text_list.getSize()-1);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
// each item is placed below the previous one
_top = _addgrayenumerationtextitem(BA.ObjectToString(_text_list.Get(_i)),_top);
 }
};
return "";
}
/**
 * Adds one gray bullet line, indented from the left, and returns its bottom edge so the next item
 * can follow it.
 */
public int  _addgrayenumerationtextitem(String _text,int _top) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _myleft = 0;
int _inner = 0;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_myleft = 0;
_inner = 0;
_inner = _modlayout._xx(ba,BA.NumberToString(5));
// The left indent comes from _getxy applied to the two scaled sizes. The label fills the rest of
// the panel width from that indent.
_myleft = _modlayout._getxy(ba,_inner,_modlayout._xx(ba,BA.NumberToString(3)));
_mytarget.AddView((android.view.View)(_lbl.getObject()),_myleft,_top,(int) (_mytarget.getWidth()-_myleft),_modlayout._yy(ba,BA.NumberToString(8)));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (153),(int) (169)));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// A dot marker and a space are put before the item text to make it look like a list entry.
_lbl.setText(BA.ObjectToCharSequence("･ "+_text));
_lbl.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.9))));
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
if (true) return (int) (_lbl.getTop()+_lbl.getHeight());
return 0;
}
/**
 * Adds a centered gray paragraph with an equal margin on both sides and returns its bottom edge.
 */
public int  _addgraytext(String _text,int _mytop) throws Exception{
int _inner = 0;
int _width = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_inner = _modlayout._xx(ba,BA.NumberToString(4));
// The margin is taken off both sides. For example, a 400-wide panel with a 20 margin leaves a
// 360-wide label starting at x=20.
_width = (int) (_mytarget.getWidth()-_inner*2);
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
_mytarget.AddView((android.view.View)(_lbl.getObject()),_inner,_mytop,_width,_modlayout._yy(ba,BA.NumberToString(8)));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (153),(int) (169)));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(4.2))));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lbl.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
if (true) return (int) (_lbl.getTop()+_lbl.getHeight());
return 0;
}
/**
 * Adds the centered "next" button at _top and returns its text label, not a position, so the
 * caller can reach the label after the button is built.
 */
public anywheresoftware.b4a.objects.LabelWrapper  _addnextbutton(int _top) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbutton = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlinner = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbuttontext = null;
int _buttonheight = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgarrow = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldummy = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlspace = null;
int _buttonwidth = 0;
int _btn_border = 0;
int _buttontopcolor = 0;
int _buttonbuttomcolor = 0;
_pnlbutton = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlinner = new anywheresoftware.b4a.objects.PanelWrapper();
_lblbuttontext = new anywheresoftware.b4a.objects.LabelWrapper();
// The event name "KlickButton" sends this panel's clicks to _klickbutton_click.
_pnlbutton.Initialize(ba,"KlickButton");
// The tag "Next" is the value passed to the receiver when this button is clicked.
_pnlbutton.setTag((Object)("Next"));
_pnlinner.Initialize(ba,"");
_lblbuttontext.Initialize(ba,"");
_buttonheight = 0;
_buttonheight = _modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(5)),_modlayout._yy(ba,BA.NumberToString(6)));
_imgarrow = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgarrow.Initialize(ba,"");
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_pnldummy = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldummy.Initialize(ba,"");
_pnlspace = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlspace.Initialize(ba,"");
// The button is 70% of the panel width and centered. For example, a 500-wide panel gives width 350
// at left 250-175=75.
_buttonwidth = (int) (_mytarget.getWidth()*0.7);
_btn_border = anywheresoftware.b4a.keywords.Common.DipToCurrent(1);
_buttontopcolor = 0;
_buttonbuttomcolor = 0;
_buttontopcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (89),(int) (186),(int) (234));
_buttonbuttomcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (97),(int) (210),(int) (254));
_mytarget.AddView((android.view.View)(_pnlbutton.getObject()),(int) ((_mytarget.getWidth()/(double)2)-_buttonwidth/(double)2),_top,_buttonwidth,_buttonheight);
// the outer panel shows as a border around the inner panel
_pnlbutton.AddView((android.view.View)(_pnlinner.getObject()),_btn_border,_btn_border,_pnlbutton.getWidth()-_btn_border*2,_pnlbutton.getHeight()-_btn_border*2);
// The label starts _myspacebetweemtopandbottom below the inner panel's top, which leaves the top
// padding.
_pnlinner.AddView((android.view.View)(_lblbuttontext.getObject()),(int) (0),_myspacebetweemtopandbottom,_pnlinner.getWidth(),_pnlinner.getHeight());
_lblbuttontext.setText(BA.ObjectToCharSequence(_global._gettranslate(ba,"oWizard","TEXT_WEITER")));
_lblbuttontext.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3))));
_lblbuttontext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lblbuttontext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbuttontext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblbuttontext.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblbuttontext.getObject()),BA.ObjectToCharSequence(_lblbuttontext.getText())));
// The final heights are set from the measured text. Inner = padding + text + padding; for example,
// 17+20+17=54. The outer panel is 2 borders taller, so 56 with the 1-pixel border.
_pnlinner.setHeight(_lblbuttontext.getTop()+_lblbuttontext.getHeight()+_myspacebetweemtopandbottom);
_pnlbutton.setHeight(_pnlinner.getHeight()+_btn_border*2);
// Both ends of each gradient get the same color, so the outer border and the inner fill are each a
// single color.
_pnlbutton.setBackground(_modlayout._getbggradient(ba,_buttontopcolor,_buttontopcolor,(int) (30)).getObject());
_pnlinner.setBackground(_modlayout._getbggradient(ba,_buttonbuttomcolor,_buttonbuttomcolor,(int) (30)).getObject());
// The label is returned after the sizes are final, so its height and position already match the
// resized button.
if (true) return _lblbuttontext;
return null;
}
/**
 * Builds an option button like the next button. The differences are that its tag and text are the
 * headline, it has a white fill with a 2 dip border, and it returns its bottom edge.
 */
public int  _addoptionbutton(String _headline,int _mytop) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnlbutton = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlinner = null;
anywheresoftware.b4a.objects.LabelWrapper _lblbuttontext = null;
int _buttonheight = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _imgarrow = null;
anywheresoftware.b4a.objects.ImageViewWrapper _img = null;
anywheresoftware.b4a.objects.PanelWrapper _pnldummy = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlspace = null;
int _buttonwidth = 0;
int _btn_border = 0;
int _buttontopcolor = 0;
int _buttonbuttomcolor = 0;
_pnlbutton = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlinner = new anywheresoftware.b4a.objects.PanelWrapper();
_lblbuttontext = new anywheresoftware.b4a.objects.LabelWrapper();
_pnlbutton.Initialize(ba,"KlickButton");
// The headline is the value reported on click, so two buttons with the same headline cannot be
// told apart by the receiver.
_pnlbutton.setTag((Object)(_headline));
_pnlinner.Initialize(ba,"");
_lblbuttontext.Initialize(ba,"");
_buttonheight = 0;
_buttonheight = _modlayout._getxy(ba,_modlayout._yy(ba,BA.NumberToString(5)),_modlayout._yy(ba,BA.NumberToString(6)));
_imgarrow = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgarrow.Initialize(ba,"");
_img = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img.Initialize(ba,"");
_pnldummy = new anywheresoftware.b4a.objects.PanelWrapper();
_pnldummy.Initialize(ba,"");
_pnlspace = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlspace.Initialize(ba,"");
_buttonwidth = (int) (_mytarget.getWidth()*0.7);
// This border is twice the next button's border, so the outer panel is 4 pixels taller than the
// inner panel at density 1.
_btn_border = anywheresoftware.b4a.keywords.Common.DipToCurrent(2);
_buttontopcolor = 0;
_buttonbuttomcolor = 0;
_buttontopcolor = anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (185),(int) (202),(int) (224));
_buttonbuttomcolor = anywheresoftware.b4a.keywords.Common.Colors.White;
_mytarget.AddView((android.view.View)(_pnlbutton.getObject()),(int) ((_mytarget.getWidth()/(double)2)-_buttonwidth/(double)2),_mytop,_buttonwidth,_buttonheight);
// the outer panel shows as a border around the inner panel
_pnlbutton.AddView((android.view.View)(_pnlinner.getObject()),_btn_border,_btn_border,_pnlbutton.getWidth()-_btn_border*2,_pnlbutton.getHeight()-_btn_border*2);
_pnlinner.AddView((android.view.View)(_lblbuttontext.getObject()),(int) (0),_myspacebetweemtopandbottom,_pnlinner.getWidth(),_pnlinner.getHeight());
_lblbuttontext.setText(BA.ObjectToCharSequence(_headline));
_lblbuttontext.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(3))));
_lblbuttontext.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (90),(int) (90),(int) (90)));
_lblbuttontext.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblbuttontext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblbuttontext.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblbuttontext.getObject()),BA.ObjectToCharSequence(_lblbuttontext.getText())));
_pnlinner.setHeight(_lblbuttontext.getTop()+_lblbuttontext.getHeight()+_myspacebetweemtopandbottom);
_pnlbutton.setHeight(_pnlinner.getHeight()+_btn_border*2);
_pnlbutton.setBackground(_modlayout._getbggradient(ba,_buttontopcolor,_buttontopcolor,(int) (30)).getObject());
_pnlinner.setBackground(_modlayout._getbggradient(ba,_buttonbuttomcolor,_buttonbuttomcolor,(int) (30)).getObject());
// The bottom edge is read after the button is resized to its text, so the next view placed there
// does not overlap it.
if (true) return (int) (_pnlbutton.getTop()+_pnlbutton.getHeight());
return 0;
}
/**
 * Shows a centered "page x/y" label at the bottom edge of the panel.
 */
public String  _addpagenumber(int _act_page,int _page_count) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblpages = null;
String _text = "";
_lblpages = new anywheresoftware.b4a.objects.LabelWrapper();
_lblpages.Initialize(ba,"");
// The translated word for "page" is followed by the numbers. For example, page 2 of 5 gives
// "<translated word> 2/5".
_text = _global._gettranslate(ba,"oDialog","TEXT_SEITE")+" "+BA.NumberToString(_act_page)+"/"+BA.NumberToString(_page_count);
_mytarget.AddView((android.view.View)(_lblpages.getObject()),(int) (0),(int) (0),_mytarget.getWidth(),_modlayout._yy(ba,BA.NumberToString(8)));
_lblpages.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (153),(int) (153),(int) (169)));
_lblpages.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblpages.setText(BA.ObjectToCharSequence(_text));
_lblpages.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblpages.setTextSize((float) (_davctls_mod_helpers._getfaktorsize(ba,BA.NumberToString(2.2))));
// The label is first added at the top. Only after its text height is measured can it be moved
// down.
_lblpages.setHeight(_strutils.MeasureMultilineTextHeight((android.widget.TextView)(_lblpages.getObject()),BA.ObjectToCharSequence(_lblpages.getText())));
// aligned to the bottom of the target panel
_lblpages.setTop(_mytarget.getHeight()-_lblpages.getHeight());
return "";
}
/**
 * Resets the fields to empty defaults. innerInitialize runs this method, so any values set before
 * it are overwritten.
 */
public String  _class_globals() throws Exception{
_mytarget = new anywheresoftware.b4a.objects.PanelWrapper();
_strutils = new anywheresoftware.b4a.objects.StringUtils();
_myreturnobj = new Object();
_myreturnfunction = "";
_myspacebetweemtopandbottom = 0;
return "";
}
/**
 * Must be called before any add method, because every add method needs the target panel and the
 * helper objects created here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _returnobj,String _returnfunction,anywheresoftware.b4a.objects.PanelWrapper _page) throws Exception{
// innerInitialize resets the fields through _class_globals, so the values below have to be
// assigned after it.
innerInitialize(_ba);
_mytarget = _page;
_myreturnobj = _returnobj;
_myreturnfunction = _returnfunction;
// Converting 17 dip to pixels for the current screen keeps the button padding the same physical
// size on every screen.
_myspacebetweemtopandbottom = anywheresoftware.b4a.keywords.Common.DipToCurrent(17);
return "";
}
/**
 * Handles clicks from every panel initialized with the "KlickButton" event name and passes on the
 * clicked panel's tag.
 */
public String  _klickbutton_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
// Sender returns the view that raised the event, and wrapping it as a panel gives access to the
// tag set when the button was built.
_pnl = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
// the panel's tag identifies the clicked button
_raiseevent("Click",BA.ObjectToString(_pnl.getTag()));
return "";
}
/**
 * Builds the sub name from the stored prefix and the event name. For example, prefix "Wizard" and
 * "Click" give "Wizard_Click".
 */
public String  _raiseevent(String _subname,String _parameter) throws Exception{
// If the receiver has no sub with that name, nothing happens, so a missing handler does not cause
// an error.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_myreturnobj,_myreturnfunction+"_"+_subname)) { 
// CallSubDelayed2 queues the call until the current event has finished instead of running it
// during the click, and passes the tag as the single argument.
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(ba,_myreturnobj,_myreturnfunction+"_"+_subname,(Object)(_parameter));
 };
return "";
}
}
