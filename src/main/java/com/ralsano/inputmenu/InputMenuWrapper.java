package com.ralsano.inputmenu;

import anywheresoftware.b4a.BA;

/**
 * Simple input menu dialog using simple B4A list objects
 */
@BA.ShortName("InputMenu")
@BA.Version(1.00f)
@BA.Author("Jordan Example")
public class InputMenuWrapper
{
    /**
     * Shows a menu list based on a B4A list and returns selection
     * @param menu_list List of options to display
     * @param dialog_title Title to display in dialog
     * @return result of the dialog, the index of the selected option when one is chosen
     */
    public static int Show( anywheresoftware.b4a.objects.collections.List menu_list, String dialog_title, BA ba )
    {
        // Uses the B4A context, so the dialog belongs to the calling activity.
        android.app.AlertDialog.Builder bldr = new android.app.AlertDialog.Builder( ba.context );
        CharSequence[] list = new CharSequence[menu_list.getSize()];

        // Non-text items are shown via String.valueOf, so null items appear as "null".
        for(int i=0; i<menu_list.getSize(); i++)
        {
            Object item = menu_list.Get(i);
            if (item instanceof CharSequence)
            {
                list[i] = (CharSequence)item;
            } else
            {
                list[i] = String.valueOf(item);
            }
        }
        anywheresoftware.b4a.Msgbox.DialogResponse response = new anywheresoftware.b4a.Msgbox.DialogResponse( true );
        bldr.setItems(list, response);
        bldr.setTitle(dialog_title);
        android.app.AlertDialog dlg = bldr.create();
        // Blocks until the dialog closes, so response.res holds the choice when returned.
        anywheresoftware.b4a.Msgbox.msgbox(dlg, false);
        // If nothing was chosen, this is whatever DialogResponse holds by default rather than an
        // index.
        return response.res;
    }
}
