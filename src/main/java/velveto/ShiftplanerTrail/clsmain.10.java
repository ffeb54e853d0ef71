/*
 * Builds the shift-time editing views: a small quick-menu icon with a "+" caption, and a gradient
 * panel that stacks a shift start/end section, a pause section and a day-rules section.
 * _painttimemenu is the entry point for the panel. It rebuilds _pansubtime below _panfastchoose
 * and takes the times either from the _fastedit_entrys string or from the stored shift list at
 * _actpansubitem. It then passes each section's returned bottom coordinate to the next section as
 * its top. The value fields it creates stay reachable through _subtimestart, _subtimeend and the
 * parallel lists _lstpausestart and _lstpauseend.
 */
package velveto.ShiftplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.GradientDrawable;

public class clsmain extends B4AClass.ImplB4AClass implements BA.SubDelegator{

    //Variablen Deklaration
    public PanelWrapper _pansubtime = null;
    /**
     * _tmpact hosts _pansubtime, which is placed directly below _panfastchoose at a top equal to
     * that panel's height.
     */
    public PanelWrapper _tmpact = null;
    public PanelWrapper _panfastchoose = null;
    public ImageViewWrapper _nmenuicon = null;
    /**
     * Grows by one _nmenuicontype entry every time _paintnewquickmenu runs, and is initialized
     * lazily on first use.
     */
    public List _nmenuiconliste = null;
    public clsinterface _subtimestart = null;
    public clsinterface _subtimeend = null;
    public clsinterface _chkkeinepause = null;
    public clsinterface _panswitch = null;
    public CanvasWrapper _can = null;
    public StringUtils _strutil = null;
    /**
     * Index into the stored shift's time list, used when _painttimemenu loads its times from the
     * database.
     */
    public int _actpansubitem = 0;
    /**
     * _lstpausestart and _lstpauseend are parallel: _paintpausetime clears and refills both, so
     * element i of each is the start and end field of the same pause row.
     */
    public List _lstpausestart = null;
    public List _lstpauseend = null;
    /**
     * Initial checked state given to the no-pause checkbox drawn by _paintpausetime.
     */
    public boolean _selectnobreak = false;
    /**
     * When true, the next _painttimemenu reads its times from _fastedit_entrys instead of the
     * database and then resets this flag, so the override applies to one repaint only.
     */
    public boolean _showresultfromshiftchoose = false;
    public String _fastedit_entrys = "";

    /**
     * Pairs an icon view with a status flag; Initialize marks the entry initialized, creates a
     * fresh image view and clears the status.
     */
    public static class _nmenuicontype {
        public ImageViewWrapper Image;
        public boolean IsInitialized;
        public boolean Status;

        public void Initialize() {
            IsInitialized = true;
            Image = new ImageViewWrapper();
            Status = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * Adds the quick-menu icon, a 100x100 dip panel behind it and a "+" caption to parentPanel,
     * and records the icon in _nmenuiconliste; the return value is always an empty string.
     */
    public String _paintnewquickmenu(PanelWrapper parentPanel) throws Exception {
        if (!_nmenuiconliste.IsInitialized()) {
            _nmenuiconliste.Initialize();
        }
        PanelWrapper menuPanel = new PanelWrapper();
        menuPanel.Initialize(ba, "nMenuPanel");
        (_nmenuicon = new ImageViewWrapper()).Initialize(ba, "nMenuPanel");
        // Tablet portrait uses _xxx(10) and tablet landscape _xxx(6); phones use defaultSize. The
        // height is 1.3 times the width, so a width of 100 px gives a 130 px tall icon.
        int defaultSize = modlayout._getxy(ba, modlayout._xxx(ba, BA.NumberToString(12)),
                modlayout._yyy(ba, BA.NumberToString(12)));
        int iconWidth = modlayout._is_tablet
                ? modlayout._ishochformat(ba) ? modlayout._xxx(ba, BA.NumberToString(10))
                : modlayout._xxx(ba, BA.NumberToString(6)) : defaultSize;
        int iconHeight = (int) (iconWidth * 1.3);
        // icon sits in the bottom right corner of the parent panel
        parentPanel.AddView(_nmenuicon.getObject(), parentPanel.getWidth() - iconWidth,
                parentPanel.getHeight() - iconHeight, iconWidth, iconHeight);
        _nmenuicon.setGravity(119);
        // The entry's freshly created image is replaced with _nmenuicon, so the list keeps a
        // reference to the view just added.
        _nmenuicontype menuIconEntry = new _nmenuicontype();
        menuIconEntry.Initialize();
        menuIconEntry.Status = false;
        menuIconEntry.Image = _nmenuicon;
        _nmenuiconliste.Add(menuIconEntry);
        _changenmenubuttons(true);
        // The panel starts 30 dip left of and 10 dip above the icon, so it overlaps the icon's
        // corner.
        parentPanel.AddView(menuPanel.getObject(), _nmenuicon.getLeft() - Common.DipToCurrent(30),
                _nmenuicon.getTop() - Common.DipToCurrent(10), Common.DipToCurrent(100), Common.DipToCurrent(100));
        new CanvasWrapper().Initialize(menuPanel.getObject());
        LabelWrapper plusLabel = new LabelWrapper();
        plusLabel.Initialize(ba, "nMenuPanel");
        parentPanel.AddView(plusLabel.getObject(), _nmenuicon.getLeft(), _nmenuicon.getTop(), Common.DipToCurrent(50),
                Common.DipToCurrent(50));
        plusLabel.setText(BA.ObjectToCharSequence("+"));
        plusLabel.setTextColor(-1);
        plusLabel.setTextSize(davctls_mod_helpers._getfaktorsize(ba, BA.NumberToString(3.9)));
        plusLabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        // The label is sized to its text before it is positioned, because the top and left set
        // below are computed from this height and width.
        plusLabel.setHeight(_strutil.MeasureMultilineTextHeight(plusLabel.getObject(),
                BA.ObjectToCharSequence(plusLabel.getText())));
        String text = plusLabel.getText();
        plusLabel.setWidth((int) _can.MeasureStringWidth(text, TypefaceWrapper.DEFAULT_BOLD, plusLabel.getTextSize()));
        // Pins the "+" 5 dip above the parent's bottom edge and 10 dip from its right edge,
        // replacing the icon-based position used in AddView.
        plusLabel.setTop(parentPanel.getHeight() - Common.DipToCurrent(5) - plusLabel.getHeight());
        plusLabel.setLeft(parentPanel.getWidth() - Common.DipToCurrent(10) - plusLabel.getWidth());
        return "";
    }

    /**
     * Draws the pause section starting at top and returns the y coordinate for the next section;
     * the marker "00:00-00:00" means no section at all, so top comes back unchanged.
     */
    public int _paintpausetime(String pauseTimes, int top) throws Exception {
        if (pauseTimes.equals("00:00-00:00")) {
            return top;
        }
        clsinterface header = new clsinterface();
        header._initialize(ba, "Main", "panSubTime");
        int gap = Common.PerXToCurrent(2.0F, ba);
        LabelWrapper lblStart = new LabelWrapper();
        LabelWrapper lblEnd = new LabelWrapper();
        int fieldHeight = modlayout._defaultvaluefieldheight(ba);
        int fieldWidth = Common.PerXToCurrent(45.0F, ba);
        // Both margins scale with TabletRatio, which is parsed from a string, so it must hold a
        // decimal number or parsing throws.
        int bottomMargin = (int) (Common.PerYToCurrent(2.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        int spacing = (int) (Common.PerYToCurrent(1.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        clsinterface noBreakLabel = new clsinterface();
        _pansubtime.AddView(header._createheaderline().getObject(), Common.PerXToCurrent(0.0F, ba), top,
                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1));
        header._setvalue(modcalendartext._text_pausezeit);
        header._settextcolor(-16777216);
        // currentTop is the running y cursor: it sits below the header, then below the captions,
        // then below each pair of fields.
        int currentTop = header._gettop() + header._getheight();
        // pause entries are separated by "§", each one written as start-end
        List pauses = Common.ArrayToList(Regex.Split("\\\u00a7", pauseTimes));
        _lstpausestart.Clear();
        _lstpauseend.Clear();
        int lastIndex = pauses.getSize() - 1;
        // For "08:00-08:30§12:00-12:45" this loop runs twice and draws two rows of start and end
        // fields; each entry must contain "-" so that parts[1] exists.
        for (int index = 0; index <= lastIndex; index++) {
            String[] parts = Regex.Split("-", BA.ObjectToString(pauses.Get(index)));
            String startTime = parts[0];
            String endTime = parts[1];
            clsinterface startField = new clsinterface();
            clsinterface endField = new clsinterface();
            // The captions are created only in the first pass, so only the first row gets start
            // and end captions and later rows follow directly below.
            if (!lblStart.IsInitialized()) {
                lblStart.Initialize(ba, "");
                _pansubtime.AddView(lblStart.getObject(), Common.PerXToCurrent(2.0F, ba), currentTop,
                        Common.PerXToCurrent(50.0F, ba), Common.PerYToCurrent(8.0F, ba));
                lblStart.setText(BA.ObjectToCharSequence(modcalendartext._text_pause_beginn));
                lblStart.setTextColor(-16777216);
                modlayout._setfontsize(ba, lblStart, modlayout._consttextsizefastplanningtext);
                lblStart.setHeight(_strutil.MeasureMultilineTextHeight(lblStart.getObject(),
                        BA.ObjectToCharSequence(lblStart.getText())));
                currentTop = lblStart.getTop() + lblStart.getHeight();
            }
            startField._initialize(ba, "Main", "SubItemChanged");
            _pansubtime.AddView(startField._createvaluefield().getObject(), Common.PerXToCurrent(2.0F, ba), currentTop,
                    fieldWidth, fieldHeight);
            startField._setmode(startField._mode_time);
            startField._setvalue(startTime);
            // The width is the measured text plus 1% of the screen width. Recentring on every pass
            // gives the same result, because every start field has the same left and width.
            lblStart.setWidth(_getmeasurewidthsize(lblStart.getText(), (int) lblStart.getTextSize())
                    + Common.PerXToCurrent(1.0F, ba));
            // centre the label above the start field
            lblStart.setLeft((int) (startField._getleft() + startField._getwidth() / 2.0 - lblStart.getWidth() / 2.0));
            endField._initialize(ba, "Main", "SubItemChanged");
            _pansubtime.AddView(endField._createvaluefield().getObject(),
                    startField._getleft() + startField._getwidth() + gap, startField._gettop(), fieldWidth, fieldHeight);
            endField._setmode(endField._mode_time);
            endField._setvalue(endTime);
            // Moves the cursor past this row plus spacing, so the next pause row, or the checkbox,
            // starts below it.
            currentTop = endField._gettop() + endField._getheight() + spacing;
            if (!lblEnd.IsInitialized()) {
                lblEnd.Initialize(ba, "");
                _pansubtime.AddView(lblEnd.getObject(), Common.PerXToCurrent(50.0F, ba), lblStart.getTop(),
                        Common.PerXToCurrent(30.0F, ba), Common.PerYToCurrent(8.0F, ba));
                lblEnd.setText(BA.ObjectToCharSequence(modcalendartext._text_pause_bis));
                lblEnd.setTextColor(-16777216);
                modlayout._setfontsize(ba, lblEnd, modlayout._consttextsizefastplanningtext);
                lblEnd.setWidth(_getmeasurewidthsize(lblEnd.getText(), (int) lblEnd.getTextSize())
                        + Common.PerXToCurrent(1.0F, ba));
                // The end caption shares the start caption's top and is centred over the end
                // field: half the field width minus half the caption width, offset by the field's
                // left.
                lblEnd.setLeft((int) (fieldWidth / 2.0 - lblEnd.getWidth() / 2.0 + endField._getleft()));
            }
            _lstpausestart.Add(startField);
            _lstpauseend.Add(endField);
        }
        _chkkeinepause._initialize(ba, "Main", "chkKeinePause");
        // The checkbox and its label share the row at currentTop, and _setlabelobject links the
        // label to the checkbox.
        _pansubtime.AddView(_chkkeinepause._createcheckbox().getObject(), Common.PerXToCurrent(86.0F, ba), currentTop,
                Common.PerXToCurrent(55.0F, ba), modlayout._defaultvaluefieldheight(ba));
        _chkkeinepause._setchecked(_selectnobreak);
        noBreakLabel._initialize(ba, "", "");
        _pansubtime.AddView(noBreakLabel._createlabelline().getObject(), Common.PerXToCurrent(2.0F, ba), currentTop,
                Common.PerXToCurrent(90.0F, ba), Common.PerYToCurrent(5.0F, ba));
        noBreakLabel._setlabelobject(_chkkeinepause);
        noBreakLabel._settext(modcalendartext._text_keine_pause);
        // The header is stretched to cover the whole section plus spacing, and the margin is then
        // added to give the caller's next top.
        int bottom = noBreakLabel._gettop() + noBreakLabel._getheight();
        header._setheight(bottom - header._gettop() + spacing);
        return bottom + bottomMargin;
    }

    /**
     * Draws the start/end section for one shift into _subtimestart and _subtimeend and, like
     * _paintpausetime, returns the next free y coordinate including the bottom margin.
     */
    public int _paintshifttime(String startTime, String endTime, int top) throws Exception {
        int fieldHeight = modlayout._defaultvaluefieldheight(ba);
        int fieldWidth = Common.PerXToCurrent(45.0F, ba);
        int gap = Common.PerXToCurrent(2.0F, ba);
        LabelWrapper lblStart = new LabelWrapper();
        LabelWrapper lblEnd = new LabelWrapper();
        clsinterface header = new clsinterface();
        header._initialize(ba, "Main", "panSubTime");
        int bottomMargin = (int) (Common.PerYToCurrent(2.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        int spacing = (int) (Common.PerYToCurrent(1.0F, ba) * Double.parseDouble(modlayout._layout.TabletRatio));
        _pansubtime.AddView(header._createheaderline().getObject(), Common.PerXToCurrent(0.0F, ba), top,
                Common.PerXToCurrent(100.0F, ba), Common.DipToCurrent(1));
        header._setvalue(modcalendartext._text_schichtzeiten);
        header._settextcolor(-16777216);
        int currentTop = header._gettop() + header._getheight() + spacing;
        lblStart.Initialize(ba, "");
        _pansubtime.AddView(lblStart.getObject(), Common.PerXToCurrent(2.0F, ba), currentTop, Common.PerXToCurrent(50.0F, ba),
                Common.PerYToCurrent(8.0F, ba));
        lblStart.setText(BA.ObjectToCharSequence(modcalendartext._text_arbeitsbegin));
        lblStart.setTextColor(-16777216);
        modlayout._setfontsize(ba, lblStart, modlayout._consttextsizefastplanningtext);
        lblStart.setHeight(_strutil.MeasureMultilineTextHeight(lblStart.getObject(),
                BA.ObjectToCharSequence(lblStart.getText())));
        _subtimestart._initialize(ba, "Main", "SubItemChanged");
        // The start field sits directly below the caption and shares its left, which is why the
        // caption can later be centred relative to its own left.
        _pansubtime.AddView(_subtimestart._createvaluefield().getObject(), lblStart.getLeft(),
                lblStart.getTop() + lblStart.getHeight(), fieldWidth, fieldHeight);
        _subtimestart._setmode(_subtimestart._mode_time);
        _subtimestart._setvalue(startTime);
        lblStart.setWidth(_getmeasurewidthsize(lblStart.getText(), (int) lblStart.getTextSize())
                + Common.PerXToCurrent(1.0F, ba));
        // Example: left 20, field width 450 and caption width 100 give a new left of 20 + 225 - 50
        // = 195.
        double halfFieldWidth = fieldWidth / 2.0;
        // centre the labels above their fields
        lblStart.setLeft((int) (halfFieldWidth - lblStart.getWidth() / 2.0 + lblStart.getLeft()));
        _subtimeend._initialize(ba, "Main", "SubItemChanged");
        _pansubtime.AddView(_subtimeend._createvaluefield().getObject(),
                _subtimestart._getleft() + _subtimestart._getwidth() + gap, _subtimestart._gettop(), fieldWidth, fieldHeight);
        _subtimeend._setmode(_subtimeend._mode_time);
        _subtimeend._setvalue(endTime);
        // The section's bottom is taken from the end field, which shares the start field's top.
        int bottom = _subtimeend._gettop() + _subtimeend._getheight();
        lblEnd.Initialize(ba, "");
        _pansubtime.AddView(lblEnd.getObject(), Common.PerXToCurrent(50.0F, ba), lblStart.getTop(),
                Common.PerXToCurrent(30.0F, ba), Common.PerYToCurrent(8.0F, ba));
        lblEnd.setText(BA.ObjectToCharSequence(modcalendartext._text_schichtende));
        lblEnd.setTextColor(-16777216);
        modlayout._setfontsize(ba, lblEnd, modlayout._consttextsizefastplanningtext);
        lblEnd.setWidth(_getmeasurewidthsize(lblEnd.getText(), (int) lblEnd.getTextSize())
                + Common.PerXToCurrent(1.0F, ba));
        lblEnd.setLeft((int) (halfFieldWidth - lblEnd.getWidth() / 2.0 + _subtimeend._getleft()));
        // The header height spans from its top to the bottom of the fields, plus spacing.
        header._setheight(bottom - header._gettop() + spacing);
        return bottom + bottomMargin;
    }

    /**
     * Rebuilds _pansubtime from scratch on every call and fills it with the shift, pause and
     * day-rule sections; it always returns an empty string.
     */
    public String _painttimemenu() throws Exception {
        int[] gradientColors = new int[2];
        gradientColors[0] = Colors.ARGB(255, 105, 176, 205);
        gradientColors[1] = Colors.ARGB(255, 125, 196, 225);
        GradientDrawable background = new GradientDrawable();
        background.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,
                "TOP_BOTTOM"), gradientColors);
        background.setCornerRadius(0.0F);
        clsschichten._struschichtzeititem shiftTime = new clsschichten._struschichtzeititem();
        shiftTime.Initialize();
        int top = Common.PerYToCurrent(0.0F, ba);
        // Any previous panel is detached first, so repeated calls do not stack panels inside
        // _tmpact.
        if (_pansubtime.IsInitialized()) {
            _pansubtime.RemoveView();
        }
        _pansubtime.Initialize(ba, "panSubTime");
        // The panel starts at 20% of the screen height; its real height is set after all sections
        // are painted.
        _tmpact.AddView(_pansubtime.getObject(), 0, _panfastchoose.getHeight(), Common.PerXToCurrent(100.0F, ba),
                Common.PerYToCurrent(20.0F, ba));
        _pansubtime.setVisible(true);
        _pansubtime.setBackground(background.getObject());
        if (_showresultfromshiftchoose) {
            // entries are separated by "¶": index 1 holds start-end, index 2 the pause
            String[] entries = Regex.Split("\\\u00b6", _fastedit_entrys);
            // Example: if the second field is "06:00-14:00", the start becomes 06:00 and the end
            // 14:00.
            String[] times = Regex.Split("-", entries[1]);
            shiftTime.Startzeit = times[0];
            shiftTime.Endezeit = times[1];
            shiftTime.Pausezeit = entries[2];
            _showresultfromshiftchoose = false;
        } else {
            // Otherwise the entry at _actpansubitem is read from the time list of the shift named
            // by the switch panel's text, after that text is mapped through _getoriginalshiftname.
            shiftTime = (clsschichten._struschichtzeititem) global._mysql(ba)
                    ._getschichtzeiten(global._getoriginalshiftname(ba, _panswitch._gettext())).lstZeiten
                    .Get(_actpansubitem);
        }
        // Each painter returns the y coordinate below its section; one more percent of the screen
        // height separates the shift block from the pause block.
        int nextTop = _paintshifttime(shiftTime.Startzeit, shiftTime.Endezeit, top)
                + Common.PerYToCurrent(1.0F, ba);
        // old pause format has no "-", convert it to start-end entries
        if (shiftTime.Pausezeit.indexOf("-") == -1) {
            // The conversion needs the shift's start and end, so it runs after they are known and
            // before the pause section is painted.
            shiftTime.Pausezeit = global._convertoldpausetonew(ba,
                    shiftTime.Startzeit + "-" + shiftTime.Endezeit,
                    shiftTime.Pausezeit);
        }
        // The value returned by _paintdayrules becomes the panel's height.
        int height = _paintdayrules(_paintpausetime(shiftTime.Pausezeit, nextTop));
        _pansubtime.setHeight(height);
        return "";
    }

    /**
     * Click handler with no action of its own; it returns an empty string.
     */
    public String _panfastchoose_click() throws Exception {
        return "";
    }
}
