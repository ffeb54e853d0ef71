// Stand-in for B4A's jExcel library (anywheresoftware.b4a.objects.WorkbookWrapper and its nested
// sheet, cell and format wrappers): reads and writes .xls workbooks with JExcelApi (jxl 2.6.12).
// Written from the app's calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.read.biff.BiffException;
import jxl.write.Label;
import jxl.write.WritableCell;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/** A workbook opened for reading. */
public class WorkbookWrapper extends AbsObjectWrapper<Workbook> {
	/** Excel keeps 8-bit ("compressed") strings in Latin-1 / Windows-1252, not in the JVM's UTF-8. */
	private static WorkbookSettings settings() {
		WorkbookSettings s = new WorkbookSettings();
		s.setEncoding("Cp1252");
		return s;
	}

	/** Opens dir/file; a workbook in the assets is read from the asset stream. */
	public void Initialize(String dir, String file) throws IOException, BiffException {
		if (dir.equals(File.getDirAssets())) {
			try (InputStream in = BA.applicationContext.getAssets().open(file)) {
				setObject(Workbook.getWorkbook(in, settings()));
			}
		} else
			setObject(Workbook.getWorkbook(new java.io.File(dir, file), settings()));
	}

	public void Close() {
		getObject().close();
	}

	public SheetWrapper GetSheet(int index) {
		SheetWrapper s = new SheetWrapper();
		s.setObject(getObject().getSheet(index));
		return s;
	}

	public static class SheetWrapper extends AbsObjectWrapper<Sheet> {
		/** The text of the cell in column col, row row (both from 0); "" for an empty cell. */
		public String GetCellValue(int col, int row) {
			return getObject().getCell(col, row).getContents();
		}

		public int getRowsCount() {
			return getObject().getRows();
		}

		public int getColumnsCount() {
			return getObject().getColumns();
		}
	}

	/** A workbook being written; nothing reaches the file before Write. */
	public static class WritableWorkbookWrapper extends AbsObjectWrapper<WritableWorkbook> {
		/** Creates dir/file as a copy of the template workbook (opened with WorkbookWrapper). */
		public void Initialize2(String dir, String file, Workbook template) throws IOException {
			setObject(Workbook.createWorkbook(new java.io.File(dir, file), template, settings()));
		}

		public WritableSheetWrapper GetSheet(int index) {
			WritableSheetWrapper s = new WritableSheetWrapper();
			s.setObject(getObject().getSheet(index));
			return s;
		}

		public void Write() throws IOException {
			getObject().write();
		}

		public void Close() throws IOException, WriteException {
			getObject().close();
		}
	}

	public static class WritableSheetWrapper extends AbsObjectWrapper<WritableSheet> {
		/** Puts the cell (a WritableCellWrapper's object) into the sheet, replacing what was there. */
		public void AddCell(Object cell) throws WriteException {
			getObject().addCell((WritableCell) cell);
		}
	}

	public static class WritableCellWrapper extends AbsObjectWrapper<WritableCell> {
		public void InitializeText(int col, int row, String text) {
			setObject(new Label(col, row, text));
		}

		public void InitializeNumber(int col, int row, double value) {
			setObject(new jxl.write.Number(col, row, value));
		}

		public void SetCellFormat(WritableCellFormatWrapper format) {
			getObject().setCellFormat(format.getObject());
		}
	}

	public static class WritableCellFormatWrapper extends AbsObjectWrapper<WritableCellFormat> {
		public static final WritableFont.FontName FONT_ARIAL = WritableFont.ARIAL;
		public static final Colour COLOR_BLACK = Colour.BLACK;
		public static final Border BORDER_BOTTOM = Border.BOTTOM;
		public static final Border BORDER_RIGHT = Border.RIGHT;
		public static final BorderLineStyle BORDER_STYLE_THIN = BorderLineStyle.THIN;
		public static final BorderLineStyle BORDER_STYLE_HAIR = BorderLineStyle.HAIR;
		public static final Alignment HALIGN_CENTRE = Alignment.CENTRE;
		public static final Alignment HALIGN_RIGHT = Alignment.RIGHT;

		/** A format whose font has the given name, size in points, style and colour. */
		public void Initialize2(WritableFont.FontName font, int size, boolean bold, boolean italic, boolean underline,
				Colour color) {
			setObject(new WritableCellFormat(new WritableFont(font, size, bold ? WritableFont.BOLD : WritableFont.NO_BOLD,
					italic, underline ? UnderlineStyle.SINGLE : UnderlineStyle.NO_UNDERLINE, color)));
		}

		public void setHorizontalAlignment(Alignment alignment) throws WriteException {
			getObject().setAlignment(alignment);
		}

		public void SetBorder(Border border, BorderLineStyle style, Colour color) throws WriteException {
			getObject().setBorder(border, style, color);
		}
	}
}
