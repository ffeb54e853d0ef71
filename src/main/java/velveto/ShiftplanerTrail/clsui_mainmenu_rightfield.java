/*
 * Adds a narrow vertical strip of icon buttons to the right edge of a parent panel and reports
 * taps back to the owner. The owner gets them through a sub named returnname plus
 * "_ButtonClicked", called on returnclass with the tapped icon's index. _initialize must run
 * first: it creates the background panel, stores the callback target and works out the strip width
 * and icon size. _show then creates seven icons, indexes 0 to 6, one below another. The shared
 * cursor _mytop carries the next free vertical position from one icon to the next. All sizes are
 * percentages of the screen, converted by _xx and _yy.
 */
package velveto.ShiftplanerTrail;

import android.view.View;
import android.widget.ImageView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsui_mainmenu_rightfield extends B4AClass.ImplB4AClass implements BA.SubDelegator {
	private static HashMap<String, Method> htSubs;
	public Common __c = null;
	/**
	 * Prefix of the callback sub name. With "menu" a tap calls "menu_ButtonClicked".
	 */
	public String _str_returnname = "";
	public Object _myreturnobject = null;
	public PanelWrapper _mybg = null;
	/**
	 * Icon indexes to show, filled on the first call to _show.
	 */
	public List _listof_elements = null;
	public int _widthbg = 0;
	/**
	 * Vertical position for the next icon, moved down after each one is added.
	 */
	public int _mytop = 0;
	/**
	 * Width and height of every square icon, in pixels.
	 */
	public int _helements = 0;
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

	private void innerInitialize(BA ba) throws Exception {
		if (this.ba == null) {
			this.ba = new BA(ba, this, htSubs, "velveto.ShiftplanerTrail.clsui_mainmenu_rightfield");
			if (htSubs == null) {
				this.ba.loadHtSubs(getClass());
				htSubs = this.ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(this.ba)) {
			getClass().getMethod("_class_globals", clsui_mainmenu_rightfield.class).invoke(this, new Object[]{null});
			return;
		}
		this.ba.raiseEvent2(null, true, "class_globals", false);
	}

	public String  _class_globals() throws Exception{
		_str_returnname = "";
		_myreturnobject = new Object();
		_mybg = new PanelWrapper();
		_listof_elements = new List();
		_widthbg = 0;
		_mytop = 0;
		_helements = 0;
		return "";
	}

	/**
	 * Stores the callback target, then builds the strip right-aligned in myParent, starting top
	 * pixels down and reaching the parent's bottom.
	 */
	public String  _initialize(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.PanelWrapper myParent,Object returnclass,String returnname,int top) throws Exception{
		innerInitialize(ba);
		 
		_str_returnname = returnname;
		_myreturnobject = returnclass;
			
		// Passes two candidate widths, 15% and 9% of the screen width, to
		// modlayout._convertdefaultvalue, which returns the strip width.
		_widthbg = _modlayout._convertdefaultvalue(this.ba,_xx(BA.NumberToString(15)), _xx(BA.NumberToString(9)));
			  
		_str_returnname = returnname;
			
		_mybg.Initialize(this.ba,"myBG");
			
		// If the parent is 1080 wide and the strip is 100 wide, the strip's left edge is at 980.
		// Its height is the parent's height minus top.
		myParent.AddView(_mybg.getObject(),(myParent.getWidth() - _widthbg),top,_widthbg,(myParent.getHeight() - top));

		PanelWrapper _mysetting_pan = new PanelWrapper();
		_mysetting_pan.Initialize(this.ba,"");
		// A 1-dip dark gray line along the strip's left edge, as tall as the strip.
		_mybg.AddView((View)(_mysetting_pan.getObject()),(int) (0),(int) (0),__c.DipToCurrent(1),_mybg.getHeight());
		_mysetting_pan.setColor(__c.Colors.DarkGray);
		 
		_helements = _modlayout._convertdefaultvalue(this.ba,_xx(BA.NumberToString(10)), _xx(BA.NumberToString(4)));
		 //Max Height for Phone ist max 5 elements
		int _max = 0;
		// 5% of the screen height. On a screen 1920 pixels tall this is 96, and in portrait
		// orientation no icon is larger than that.
		_max = _modlayout._yy(this.ba,BA.NumberToString(5));
		if (_modlayout._ishochformat(this.ba)==__c.True) {
			if (_helements>_max) {
				_helements = _max;
			}
		}
		
		// The first icon starts 1% of the screen height below the strip's top.
		_mytop = _yy(BA.NumberToString(1));
			   
		return "";
	}

	/**
	 * Runs for a tap on any icon, since each one is created with the event name "panElement". The
	 * icon's tag holds its index, which is passed to the owner's callback.
	 */
	public String  _panelement_click() throws Exception{
		ImageViewWrapper _iv = new ImageViewWrapper();
		_iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView)(__c.Sender(ba)));
		 
		int _index = 0;
		_index = (int) (BA.ObjectToNumber(_iv.getTag()));
		__c.CallSubNew2(ba,_myreturnobject,_str_returnname+"_ButtonClicked",(Object)(_index));
		return "";
	}

	/**
	 * Fills the index list only on the first call. Each call still adds a new set of icon views
	 * through _showelements.
	 */
	public String  _show() throws Exception{
		if (_listof_elements.IsInitialized()==__c.False) {
			_listof_elements.Initialize();
			{
				int step4 = 1;
				int limit4 = (int) (6);
				// The loop is inclusive, so it adds 0 through 6: seven entries.
				for (int i = (int) (0) ; (step4 > 0 && i <= limit4) || (step4 < 0 && i >= limit4); i = ((int)(0 + i + step4)) ) {
					_listof_elements.Add((Object)(i));
				}
			}
			;
		}
		_mybg.setColor(__c.Colors.RGB(202,202,202));
		 
		_showelements();
		
		return "";
	}

	public String  _showelements() throws Exception{
		BA.IterableList group2 = _listof_elements;
		int groupLen2 = group2.getSize();
		for (int index2 = 0;index2 < groupLen2 ;index2++){
			_shownextelement((int) (BA.ObjectToNumber(group2.Get(index2))));
		}
		return "";
	}

	/**
	 * Adds one icon for the given index. Indexes 0 to 5 are placed at _mytop, so each one goes
	 * below the one before.
	 */
	public String  _shownextelement(int _elementindex) throws Exception{
		ImageViewWrapper _in = new ImageViewWrapper();
		_in.Initialize(ba,"panElement");
			
		// The click handler reads this tag to find out which icon was tapped.
		_in.setTag((Object)(_elementindex));
		 
		String _pic = "";
		switch (_elementindex) {
		case 0: {
			_pic = "coins.png";
			break;
		}
		case 1: {
			_pic = "fastedit.png";
			break;
		}
		case 2: {
			_pic = "n_icon_suche.png";
			break;
		}
		case 3: {
			_pic = "pdf.png";
			break;
		}
		case 4: {
			_pic = "shifttransneu.png";
			break;
		}
		case 5: {
			_pic = "helpblueneu.png";
			break;
		}
		// Index 6 ignores the cursor and sits 3% of the screen height above the strip's bottom.
		// With a strip 1800 tall, an offset of 57 and an icon size of 96, its top is at 1647.
		case 6: {
			// the abort button sits at the bottom of the panel
			_mytop = (int) (_mybg.getHeight()-_yy(BA.NumberToString(3))-_helements);
			_pic = "abortgray.png";
			break;
		}
		}
		;
		// Centres the icon horizontally. On a strip 100 wide with icons 96 wide, the left edge is
		// at 2.
		_mybg.AddView((View)(_in.getObject()),(int) (_mybg.getWidth()/(double)2-_helements/(double)2),_mytop,_helements,_helements);
		_in.setGravity(__c.Gravity.FILL);
		// Loads the icon from the app's assets and stretches it over the whole view.
		_in.SetBackgroundImageNew(__c.LoadBitmap(__c.File.getDirAssets(),_pic).getObject());
		 
		int _spaceinpix = 0;
		_spaceinpix = _yy(BA.NumberToString(5));
		// On tablets the gap between icons comes from modlayout._getxy, which is given 3% and 5%
		// of the screen height. On phones the gap is 5% of the screen height.
		if (_modlayout._is_tablet==__c.True) {_spaceinpix = _modlayout._getxy(ba,_yy(BA.NumberToString(3)), _yy(BA.NumberToString(5)));}
		 
		// Moves the cursor below this icon plus the gap. An icon at 19, with size 96 and gap 96,
		// puts the next one at 211.
		_mytop = (int) (_in.getTop()+_in.getHeight()+_spaceinpix);
			
		return "";
	}

	public int  _xx(String _value) throws Exception{
		 
		// PerXToCurrent(100) is the full screen width in pixels, so this returns value percent of
		// it, truncated. "15" on a 1080-wide screen gives 162. A non-numeric value makes
		// parseDouble throw.
		return (int) ((__c.PerXToCurrent((float) (100),ba)/(double)100)*Double.parseDouble(_value));
	}
	public int  _yy(String _value) throws Exception{
		 
		// Same as _xx but for the screen height. "5" on a 1920-tall screen gives 96.
		return (int) ((__c.PerYToCurrent((float) (100),ba)/(double)100)*Double.parseDouble(_value));
	}
	/**
	 * Records the sender and reports every sub name as not found.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
