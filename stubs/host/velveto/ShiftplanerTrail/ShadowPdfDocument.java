/*
 * Each page's bitmap and PageInfo are recorded from startPage to finishPage, and writeTo then
 * writes them out, tracking each object's byte offset for the xref table.
 */
package velveto.ShiftplanerTrail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Stand-in for Android's PDF engine (android.graphics.pdf.PdfDocument), whose native side Robolectric lacks:
 * each page is drawn into a bitmap of the page size (1 point = 1 pixel), and writeTo writes a plain PDF with
 * one JPEG image per page. src/test/resources/robolectric.properties registers it for every run.
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {
	private final List<Bitmap> bitmaps = new ArrayList<>();
	private final List<PdfDocument.PageInfo> pages = new ArrayList<>();
	private Bitmap current;

	@Implementation
	protected void __constructor__() {
	}

	/**
	 * Starting a page before the previous one is finished silently drops the earlier bitmap here;
	 * Android's PdfDocument throws IllegalStateException instead.
	 */
	@Implementation
	protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
		current = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
		return ReflectionHelpers.callConstructor(PdfDocument.Page.class, ClassParameter.from(Canvas.class, new Canvas(current)),
				ClassParameter.from(PdfDocument.PageInfo.class, info));
	}

	@Implementation
	protected void finishPage(PdfDocument.Page page) {
		bitmaps.add(current);
		pages.add(page.getInfo());
	}

	@Implementation
	protected List<PdfDocument.PageInfo> getPages() {
		return pages;
	}

	/**
	 * Does nothing here, so startPage and writeTo still work afterwards, whereas Android's
	 * PdfDocument throws IllegalStateException once closed.
	 */
	@Implementation
	protected void close() {
	}

	@Implementation
	protected void writeTo(OutputStream out) throws IOException {
		ByteArrayOutputStream pdf = new ByteArrayOutputStream();
		List<Integer> offsets = new ArrayList<>();
		int n = bitmaps.size();
		StringBuilder kids = new StringBuilder();
		for (int i = 0; i < n; i++)
			kids.append(3 + 3 * i).append(" 0 R ");
		write(pdf, "%PDF-1.4\n");
		offsets.add(pdf.size());
		write(pdf, "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n");
		offsets.add(pdf.size());
		write(pdf, "2 0 obj << /Type /Pages /Kids [" + kids + "] /Count " + n + " >> endobj\n");
		for (int i = 0; i < n; i++) {
			Bitmap b = bitmaps.get(i);
			int w = b.getWidth(), h = b.getHeight(), o = 3 + 3 * i;
			ByteArrayOutputStream jpg = new ByteArrayOutputStream();
			b.compress(Bitmap.CompressFormat.JPEG, 90, jpg);
			String content = "q " + w + " 0 0 " + h + " 0 0 cm /Im Do Q";
			offsets.add(pdf.size());
			write(pdf, o + " 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im "
					+ (o + 2) + " 0 R >> >> /Contents " + (o + 1) + " 0 R >> endobj\n");
			offsets.add(pdf.size());
			write(pdf, (o + 1) + " 0 obj << /Length " + content.length() + " >> stream\n" + content + "\nendstream endobj\n");
			offsets.add(pdf.size());
			write(pdf, (o + 2) + " 0 obj << /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
					+ " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpg.size() + " >> stream\n");
			jpg.writeTo(pdf);
			write(pdf, "\nendstream endobj\n");
		}
		int xref = pdf.size();
		write(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
		for (int off : offsets)
			write(pdf, String.format("%010d 00000 n \n", off));
		write(pdf, "trailer << /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
		pdf.writeTo(out);
	}

	private static void write(ByteArrayOutputStream out, String s) {
		out.write(s.getBytes(StandardCharsets.ISO_8859_1), 0, s.length());
	}
}
