// Stand-in for the B4A Phone library's anywheresoftware.b4a.phone.Phone: device facts, the content
// chooser, e-mail and browser intents.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import java.io.File;
import java.util.ArrayList;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class Phone {
	public static String getModel() {
		return Build.MODEL;
	}

	public static int getSdkVersion() {
		return Build.VERSION.SDK_INT;
	}

	/** Lets the user pick a file; raises eventName_result(success, dir, file) with dir "ContentDir" and the content uri. */
	public static class ContentChooser {
		private String eventName;

		public void Initialize(String eventName) {
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void Show(final BA ba, String mimeType, String title) {
			Intent i = new Intent(Intent.ACTION_GET_CONTENT);
			i.setType(mimeType);
			i.addCategory(Intent.CATEGORY_OPENABLE);
			ba.startActivityForResult(new BA.IOnActivityResult() {
				public void ResultArrived(int resultCode, Intent data) {
					if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null)
						ba.raiseEvent(ContentChooser.this, eventName + "_result", true, "ContentDir", data.getData().toString());
					else
						ba.raiseEvent(ContentChooser.this, eventName + "_result", false, "", "");
				}
			}, Intent.createChooser(i, title));
		}
	}

	/** An e-mail to send through the user's mail app. */
	public static class Email {
		public final List To = newList();
		public String Subject = "";
		/** Files to attach: content uris or file paths. */
		public final List Attachments = newList();

		private static List newList() {
			List l = new List();
			l.Initialize();
			return l;
		}

		public Object GetIntent() {
			String[] to = new String[To.getSize()];
			for (int i = 0; i < to.length; i++)
				to[i] = String.valueOf(To.Get(i));
			ArrayList<Uri> files = new ArrayList<Uri>();
			for (int i = 0; i < Attachments.getSize(); i++) {
				Object a = Attachments.Get(i);
				files.add(a instanceof Uri ? (Uri) a : Uri.fromFile(new File(String.valueOf(a))));
			}
			Intent in = new Intent(files.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
			in.setType("message/rfc822");
			in.putExtra(Intent.EXTRA_EMAIL, to);
			in.putExtra(Intent.EXTRA_SUBJECT, Subject);
			if (files.size() == 1)
				in.putExtra(Intent.EXTRA_STREAM, files.get(0));
			else if (files.size() > 1)
				in.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
			return in;
		}
	}

	public static class PhoneIntents {
		/** An intent that opens the url in the browser. */
		public Object OpenBrowser(String url) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		}
	}
}
