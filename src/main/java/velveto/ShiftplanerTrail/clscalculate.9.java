/*
 * Defines three record types nested in clscalculate. Callers fill their public fields directly,
 * and no state is shared between instances. Each type's Initialize sets every field to an empty
 * string, false, zero or a new empty collection, and sets IsInitialized to true. Until Initialize
 * is called, the string, list and map fields stay null, so it must run before those fields are
 * read. Each type's toString renders its fields through BA.TypeToString.
 */
package velveto.ShiftplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class clscalculate extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Values such as ArbeitszeitString, Pause, Stundenlohn, Spesenwert and Provision are held as
     * strings, so any arithmetic on them needs parsing first. Tag, Monat and Jahr are ints that
     * start at 0.
     */
    public static class _strucalcschicht {
        public boolean IsInitialized;
        public String Name;
        public String Farbe;
        public String ArbeitszeitString;
        public String ÜberstundenString;
        public String ZeitkontoString;
        public String Pause;
        public boolean Sozialabgaben;
        public boolean IsÜberstunden;
        public boolean Zuschläge;
        public boolean Zeitkonto;
        public String tmp;
        public List lstRegeln;
        public List lstZuschlaege;
        public List lstDelRegeln;
        public List lstDelZuschlaege;
        public String Stundenlohn;
        public boolean IsZeitkontoMinus;
        public String OriginalZeit;
        public boolean IsUStundenkntMinus;
        public boolean IsNextDay;
        public boolean IsSpesen;
        public boolean IsUrlaubSchicht;
        public String Spesenwert;
        public String Provision;
        public String IDvonSchichtvorlage;
        public clsschichten._schicht_eintrag Schicht;
        public int Tag;
        public int Monat;
        public int Jahr;

        /**
         * Calling Initialize again on a filled instance puts new empty lists and a new Schicht in
         * place of the old objects. Other code still holding the old references keeps their
         * contents.
         */
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Farbe = "";
            ArbeitszeitString = "";
            ÜberstundenString = "";
            ZeitkontoString = "";
            Pause = "";
            Sozialabgaben = false;
            IsÜberstunden = false;
            Zuschläge = false;
            Zeitkonto = false;
            tmp = "";
            lstRegeln = new List();
            lstZuschlaege = new List();
            lstDelRegeln = new List();
            lstDelZuschlaege = new List();
            Stundenlohn = "";
            IsZeitkontoMinus = false;
            OriginalZeit = "";
            IsUStundenkntMinus = false;
            IsNextDay = false;
            IsSpesen = false;
            IsUrlaubSchicht = false;
            Spesenwert = "";
            Provision = "";
            IDvonSchichtvorlage = "";
            // The nested entry is created with new, not through an Initialize method of its own.
            Schicht = new clsschichten._schicht_eintrag();
            Tag = 0;
            Monat = 0;
            Jahr = 0;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * The ges fields are totals kept as strings, all empty after Initialize. IsResult and IsPKW
     * both start as false.
     */
    public static class _strresarbeitsweg {
        public boolean IsInitialized;
        public String gesEntfernung;
        public String gesFahrzeit;
        public String gesKosten;
        public String gesStauzeit;
        public boolean IsResult;
        public boolean IsPKW;

        public void Initialize() {
            IsInitialized = true;
            gesEntfernung = "";
            gesFahrzeit = "";
            gesKosten = "";
            gesStauzeit = "";
            IsResult = false;
            IsPKW = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    /**
     * After Initialize, Typ and the date fields are 0, Name and Wert are empty, and myMap is a new
     * empty Map.
     */
    public static class _struexportinfo {
        public boolean IsInitialized;
        public int Typ;
        public String Name;
        public int Tag;
        public int Monat;
        public int Jahr;
        public Map myMap;
        public String Wert;

        public void Initialize() {
            IsInitialized = true;
            Typ = 0;
            Name = "";
            Tag = 0;
            Monat = 0;
            Jahr = 0;
            myMap = new Map();
            Wert = "";
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }
}
