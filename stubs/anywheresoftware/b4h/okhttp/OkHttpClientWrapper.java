// Stand-in for the B4A OkHttp library's anywheresoftware.b4h.okhttp.OkHttpClientWrapper: only its
// request type, which httpjob builds and httputils2service sends (with java.net, see there).
package anywheresoftware.b4h.okhttp;

public class OkHttpClientWrapper {
	public static class OkHttpRequest {
		private String link;
		private byte[] data;
		private String contentType = "application/x-www-form-urlencoded";

		/** A POST request to Link with Data as its body (form content type unless SetContentType changes it). */
		public void InitializePost2(String Link, byte[] Data) {
			link = Link;
			data = Data;
		}

		public void SetContentType(String ContentType) {
			contentType = ContentType;
		}

		public String getLink() {
			return link;
		}

		public byte[] getData() {
			return data;
		}

		public String getContentType() {
			return contentType;
		}
	}
}
