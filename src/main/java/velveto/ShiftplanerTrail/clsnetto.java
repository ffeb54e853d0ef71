package velveto.ShiftplanerTrail;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * German wage tax for a monthly gross wage, following the annual wage-tax scheme: the yearly wage
 * less the allowances of the tax class gives the taxable income, which is taxed with the §32a EStG
 * tariff of the year (tax class III with splitting, V and VI with their own scale). The solidarity
 * surcharge and the church tax are taken from the tax computed with the child allowances.
 * _getnetto leaves the monthly amounts in _lohnsteuer, _soli and _kirchensteuerbetrag.
 */
public class clsnetto extends B4AClass.ImplB4AClass implements BA.SubDelegator{
private static HashMap<String, Method> htSubs;

private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "velveto.ShiftplanerTrail.clsnetto");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", clsnetto.class).invoke(this, new Object[] {null});
return;
}
ba.raiseEvent2(null, true, "class_globals", false);
}

public anywheresoftware.b4a.keywords.Common __c = null;
public String _lohnsteuer = "";
public String _soli = "";
public String _kirchensteuerbetrag = "";
/**
 * One row per year: 0 year, 1 basic allowance, 2 end of zone 2, 3 its factor, 4 end of zone 3,
 * 5 its factor, 6 its constant, 7 end of zone 4, 8 constant of zone 4, 9 constant of zone 5,
 * 10-12 the class V/VI limits, 13 yearly tax free of solidarity surcharge, 14 its phase-in rate,
 * 15 employee lump sum, 16 single-parent relief, 17 full child allowance, 18 share of the pension
 * contribution, 19 average extra health contribution (%), 20 care contribution (%), 21 extra care
 * contribution without children (%), 22 pension ceiling, 23 health ceiling.
 */
public double[][] _tab = null;

public String  _class_globals() throws Exception{
_lohnsteuer = "0";
_soli = "0";
_kirchensteuerbetrag = "0";
_tab = new double[][]{
{2019,9168,14254,980.14,55960,216.16,965.58,265326,8780.90,16740.68,10635,27980,212261,972,0.20,1000,1908,7620,0.76,0.9,1.525,0.25,80400,54450},
{2020,9408,14532,972.87,57051,212.02,972.79,270500,8963.74,17078.74,10898,28526,216400,972,0.20,1000,4008,7812,0.80,1.1,1.525,0.25,82800,56250},
{2021,9744,14753,995.21,57918,208.85,950.96,274612,9136.63,17374.99,11237,28959,219690,16956,0.119,1000,4008,8388,0.84,1.3,1.525,0.25,85200,58050},
{2022,10347,14926,1088.67,58596,206.43,869.32,277825,9336.45,17671.20,11793,29298,222260,16956,0.119,1200,4008,8548,0.88,1.3,1.525,0.35,84600,58050},
{2023,10908,15999,979.18,62809,192.59,966.53,277825,9972.98,18307.73,12485,31404,222260,17543,0.119,1230,4260,8952,1,1.6,1.7,0.6,87600,59850},
{2024,11784,17005,954.80,66760,181.19,991.21,277825,10636.31,18971.06,13432,33380,222260,18130,0.119,1230,4260,9540,1,1.7,1.7,0.6,90600,62100},
{2025,12096,17443,932.30,68480,176.64,1015.13,277825,10911.92,19246.67,13785,34240,222260,19950,0.119,1230,4260,9600,1,2.5,1.8,0.6,96600,66150},
{2026,12348,17799,914.51,69878,173.10,1034.87,277825,11135.63,19470.38,14071,34939,222260,20350,0.119,1230,4260,9756,1,2.9,1.8,0.6,101400,69750}};
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The disability grades since 2021 with their yearly allowance; the settings store the index, 0
 * is no disability.
 */
public List  _getlstbehindertenfreibetragdisc2021() throws Exception{
List _l = null;
_l = new List();
_l.Initialize();
_l.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{"Keine","GdB 20 (384 €)","GdB 30 (620 €)","GdB 40 (860 €)","GdB 50 (1140 €)","GdB 60 (1440 €)","GdB 70 (1780 €)","GdB 80 (2120 €)","GdB 90 (2460 €)","GdB 100 (2840 €)","Hilflos / Blind (7400 €)"}));
return _l;
}
/**
 * Monthly wage tax, solidarity surcharge and church tax for the monthly gross _brutto (dot as
 * decimal point). _kinderfreibetrag is the number of child allowances ("0.5", "1.0" ...).
 * Years outside the table use the nearest one. The Gleitzone only lowers the social
 * contributions, not the tax, so it plays no part here.
 */
public String  _getnetto(String _brutto,int _steuerklasse,String _kinderfreibetrag,String _bundesland,boolean _kirchensteuer,boolean _gleitzone,boolean _unter23jahre,int _year,int _month) throws Exception{
double[] _t = null;
double _re4 = 0;
double _zkf = 0;
double _rv = 0;
double _kv = 0;
double _pv = 0;
double _vsp = 0;
double _zve = 0;
double _kfb = 0;
double _lst = 0;
double _jbmg = 0;
double _frei = 0;
double _solz = 0;
_t = _tab[(int) (Math.max(0,Math.min(_tab.length-1,_year-2019)))];
_re4 = Double.parseDouble(_brutto)*12;
_zkf = Double.parseDouble(_kinderfreibetrag);
// Vorsorgepauschale: pension share, health at the reduced rate plus half the extra contribution,
// care (higher employee share in Saxony, extra for the childless from 23)
_rv = Math.min(_re4,_t[22])*_t[18]*0.093;
_pv = _t[20];
if (_year==2023 && _month<7) {
_pv = 1.525;};
if ((_bundesland).equals("Sachsen")) {
_pv = _pv+0.5;};
if (_zkf==0 && _unter23jahre==false) {
_pv = _pv+((_year==2023 && _month<7) ? 0.35 : _t[21]);};
_kv = Math.min(_re4,_t[23])*(7+_t[19]/2+_pv)/100;
if (_year>=2026) {
// from 2026 the unemployment share counts and the minimum amount is gone
_vsp = Math.ceil(_rv+_kv+Math.min(_re4,_t[22])*0.013);
}else {
_vsp = Math.max(Math.ceil(_rv+_kv),Math.ceil(_rv+Math.min(_re4*0.12,(_steuerklasse==3 ? 3000 : 1900))));
};
_zve = _re4-_vsp;
// employee lump sum and special-expenses lump sum, none in class VI; single-parent relief in II
if (_steuerklasse!=6) {
_zve = _zve-Math.min(_t[15],_re4)-36;};
if (_steuerklasse==2) {
_zve = _zve-_t[16];};
_zve = Math.max(0,_zve);
// child allowances count for the surcharges only: in full in classes I-III, half in IV
if (_steuerklasse<4) {
_kfb = _zkf*_t[17];};
if (_steuerklasse==4) {
_kfb = _zkf*_t[17]/2;};
_lst = _tax(_t,_zve,_steuerklasse);
_jbmg = _tax(_t,Math.max(0,_zve-_kfb),_steuerklasse);
_frei = _t[13]*(_steuerklasse==3 ? 2 : 1);
if (_jbmg>_frei) {
_solz = Math.min(Math.floor(_jbmg*5.5)/100,(_jbmg-_frei)*_t[14]);};
_lohnsteuer = BA.NumberToString(Math.floor(_lst*100/12)/100);
_soli = BA.NumberToString(Math.floor(_solz*100/12)/100);
_kirchensteuerbetrag = "0";
if (_kirchensteuer) {
_kirchensteuerbetrag = BA.NumberToString(Math.floor(_jbmg*(((_bundesland).equals("Bayern") || (_bundesland).equals("Baden-Württemberg")) ? 8 : 9)/12)/100);};
return "";
}
/**
 * Yearly tax for the taxable income _zve by tax class: III splits the income, V and VI use
 * their own scale.
 */
public double  _tax(double[] _t,double _zve,int _steuerklasse) throws Exception{
double _x = 0;
double _st = 0;
_x = Math.floor(_zve);
if (_steuerklasse==3) {
return 2*_tarif(_t,Math.floor(_x/2));};
if (_steuerklasse<5) {
return _tarif(_t,_x);};
if (_x>_t[11]) {
_st = _stkl56(_t,_t[11]);
if (_x>_t[12]) {
return Math.floor(_st+(_t[12]-_t[11])*0.42+(_x-_t[12])*0.45);};
return Math.floor(_st+(_x-_t[11])*0.42);
};
_st = _stkl56(_t,_x);
if (_x>_t[10]) {
_st = Math.min(_st,Math.floor(_stkl56(_t,_t[10])+(_x-_t[10])*0.42));};
return _st;
}
/**
 * Class V/VI scale below the first limit: twice the tax difference between 125% and 75% of the
 * income, at least 14%.
 */
public double  _stkl56(double[] _t,double _x) throws Exception{
return Math.max((_tarif(_t,Math.floor(_x*1.25))-_tarif(_t,Math.floor(_x*0.75)))*2,Math.floor(_x*0.14));
}
/**
 * §32a EStG income tax for the income _x (whole euros), rounded down to whole euros.
 */
public double  _tarif(double[] _t,double _x) throws Exception{
double _y = 0;
if (_x<=_t[1]) {
return 0;};
if (_x<=_t[2]) {
_y = (_x-_t[1])/10000;
return Math.floor((_t[3]*_y+1400)*_y);};
if (_x<=_t[4]) {
_y = (_x-_t[2])/10000;
return Math.floor((_t[5]*_y+2397)*_y+_t[6]);};
if (_x<=_t[7]) {
return Math.floor(0.42*_x-_t[8]);};
return Math.floor(0.45*_x-_t[9]);
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
