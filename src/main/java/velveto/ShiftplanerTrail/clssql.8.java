package velveto.ShiftplanerTrail;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

// Nested record-style types holding colour settings, wage data, bonus settings, shift details
// and tax surcharge values, each with its own initializer and string conversion.
public class clssql extends B4AClass.ImplB4AClass  implements BA.SubDelegator{
    /**
     * Plain field holder: every field is null/false until Initialize runs, so readers should check
     * IsInitialized before use.
     */
    public static class _struccolors {
        public boolean IsInitialized;
         public String Menu_Schrift;
         public String Menu_SchriftExplain;
         public String liste_hintergrund;
         public String liste_schriftfarbe;
         public String liste_infobalken;
         public String liste_infobalkentext;
         public String Liste_Samstag;
         public String Liste_Sonntag;
         public String Liste_Trennfarbe;
         public String Liste_SchichtNotiz;
         public String Liste_MonatsbalkenSchrift;
         public String Menu_Hintergrund;
         public List arrSchichtFarbe;
         public String Balken_Hintergrundfarbe;
         public String Balken_Schriftfarbe;
         public String Feiertage_Farben;
         public String Liste_InfoFarbe;
         public String Monat_Schriftfarbe;
         public String Monat_Samstag;
         public String Monat_Sonntag;
         public String Monat_SchriftfarbeSaSo;
         public String Ferien;
         public String ActualDay;
         public String Notiz_Font;
         public String Notiz_BG;
        

        @Override
        public String toString() {
            // BA.TypeToString builds the text from the fields by reflection, so added or renamed
            // fields show up in the output without changing this method.
            return BA.TypeToString(this, false);
        }
        /**
         * Calling Initialize again resets every field, discarding the old list instead of clearing
         * it.
         */
        public void Initialize() {
            this.IsInitialized = true;
            Menu_Schrift = "";
            Menu_SchriftExplain = "";
            liste_hintergrund = "";
            liste_schriftfarbe = "";
            liste_infobalken = "";
            liste_infobalkentext = "";
            Liste_Samstag = "";
            Liste_Sonntag = "";
            Liste_Trennfarbe = "";
            Liste_SchichtNotiz = "";
            Liste_MonatsbalkenSchrift = "";
            Menu_Hintergrund = "";
            // The list is created here so callers can add shift colours without a null check;
            // strings start empty rather than null for the same reason.
            arrSchichtFarbe = new List();
            Balken_Hintergrundfarbe = "";
            Balken_Schriftfarbe = "";
            Feiertage_Farben = "";
            Liste_InfoFarbe = "";
            Monat_Schriftfarbe = "";
            Monat_Samstag = "";
            Monat_Sonntag = "";
            Monat_SchriftfarbeSaSo = "";
            Ferien = "";
            ActualDay = "";
            Notiz_Font = "";
            Notiz_BG = "";
        }

    }
    /**
     * Exists starts false after Initialize, so a fresh instance reads as "no wage data" until a
     * caller sets it.
     */
    public static class _strulohn {
        public boolean IsInitialized;
         public List SchichtArray;
         public boolean Exists;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
        public void Initialize() {
            this.IsInitialized = true;
            Exists = false;
            SchichtArray = new List();
        }

    }
    public static class _strusonderzahlungen {
        public boolean IsInitialized;
         public boolean Weihnachtsgeld;
         /**
          * Month and amount are kept as strings and start empty, so any code that parses them must
          * handle "" as well as numeric text.
          */
         public String WeihnachtsgeldMonat;
         public String WeihnachtsgeldEuro;
         public boolean Urlaubsgeld;
         public String UrlaubsgeldMonat;
         public String UrlaubsgeldEuro;
         public boolean Prämie;
         public String PrämieMonat;
         public String PrämieEuro;
         /**
          * IsEnabled is a separate flag from the three per-payment booleans and starts false
          * independently of them.
          */
         public boolean IsEnabled;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
        public void Initialize() {
            this.IsInitialized = true;
            Weihnachtsgeld = false;
            WeihnachtsgeldMonat = "";
            WeihnachtsgeldEuro = "";
            Urlaubsgeld = false;
            UrlaubsgeldMonat = "";
            UrlaubsgeldEuro = "";
            Prämie = false;
            PrämieMonat = "";
            PrämieEuro = "";
            IsEnabled = false;
        }

    }
    public static class _struschicht {
        public boolean IsInitialized;
         public String Name;
         public String Farbe;
         /**
          * Times, break, wage and colour are strings that start empty; an empty value means unset
          * and is not a parseable time or number.
          */
         public String ArbeitszeitVon;
         public String ArbeitszeitBis;
         public String ArbeitszeitString;
         public String Pause;
         public String Arbeitsort;
         public boolean Sozialabgaben;
         public boolean IsÜberstunden;
         public boolean Spesen;
         public boolean Zuschläge;
         public boolean Zeitkonto;
         public String Stundenlohn;
         public String tmp;
         public List UhrzeitList;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
        public void Initialize() {
            this.IsInitialized = true;
            Name = "";
            Farbe = "";
            ArbeitszeitVon = "";
            ArbeitszeitBis = "";
            ArbeitszeitString = "";
            Pause = "";
            Arbeitsort = "";
            Sozialabgaben = false;
            IsÜberstunden = false;
            Spesen = false;
            Zuschläge = false;
            Zeitkonto = false;
            Stundenlohn = "";
            tmp = "";
            // UhrzeitList gets its own new list on each Initialize, so instances never share one
            // list.
            UhrzeitList = new List();
        }

    }
    /**
     * Wert is held as a string, so a surcharge value must be converted by the caller before any
     * arithmetic.
     */
    public static class _strusteuerzuschlag {
        public boolean IsInitialized;
         public String Name;
         public String Wert;
         public boolean Exists;

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
        public void Initialize() {
            this.IsInitialized = true;
            Name = "";
            Wert = "";
            Exists = false;
        }

    }
}
