/*
 * Writes the rows of a Swing table's model into a new Excel sheet with the jxl library.
 * exportTable puts the column names in row 0, each with a header format from getCellFormat. It
 * then fixes widths for columns 0 to 6, fills their row-1 cells with empty orange text, and writes
 * each model row i at sheet row i+1. Null values become empty strings and any other value is
 * stored as its toString text. The workbook is written and closed before try-with-resources closes
 * the stream.
 */
package ias;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.swing.JTable;
import javax.swing.table.TableModel;

import jxl.Workbook;
import jxl.format.CellFormat;
import jxl.format.Colour;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

public class ExportManualSteps 
{

  /**
   * Replaces any existing file at fileName; errors reach the caller as IOException, either
   * directly or by wrapping a WriteException.
   */
  public  void exportTable(JTable table, File fileName) throws IOException 
  { 
      // the stream is closed when the export fails too, so that the file is not left open
      try (FileOutputStream out = new FileOutputStream(fileName))
      {
          TableModel model = table.getModel();
          WritableWorkbook wb = Workbook.createWorkbook(out);
          WritableSheet ws = wb.createSheet("Sheet", 0);
          
          Label l = null;

          //head
          for (int i = 0; i < model.getColumnCount(); i++) 
          {
              l = new Label(i, 0, model.getColumnName(i),getCellFormat(Colour.OCEAN_BLUE));
              ws.addCell(l);
          }
          
          
          // This font and fill are shared by the seven row-1 placeholder cells below, while each
          // header cell gets its own format.
          WritableFont cellFont = new WritableFont(WritableFont.TIMES, 14);
          cellFont.setColour(Colour.BLUE);
          WritableCellFormat cellFormat = new WritableCellFormat(cellFont);
          cellFormat.setBackground(Colour.ORANGE);
          
          // Widths are in characters and are set for columns 0 to 6 whatever the model's column
          // count, so a narrower table still gets orange cells out to column 6.
          int col=0;
          int widthInChars = 15;
          ws.setColumnView(col,widthInChars);
          ws.addCell(new Label(col, 1, "",cellFormat));
          
          
          col=1;
          widthInChars = 25;
          ws.setColumnView(col,widthInChars);
          ws.addCell(new Label(col, 1, "",cellFormat));
          
          
          col=2;
          widthInChars = 10;
          ws.setColumnView(col,widthInChars);
          ws.addCell(new Label(col, 1, "",cellFormat));
          
          
          col=3;
          widthInChars = 30;
          ws.setColumnView(col,widthInChars);
          ws.addCell(new Label(col, 1, "",cellFormat));
          
          
          col=4;
          widthInChars = 16;
          ws.setColumnView(col,widthInChars);
          ws.addCell(new Label(col, 1, "",cellFormat));
          
          
          col=5;
          widthInChars = 20;
          ws.setColumnView(col,widthInChars);
          ws.addCell(new Label(col, 1, "",cellFormat));
          
          col=6;
          widthInChars = 30;
          ws.setColumnView(col,widthInChars);
          ws.addCell(new Label(col, 1, "",cellFormat));

          //content
          for (int i = 0; i < model.getRowCount(); i++) 
          {
              for (int j = 0; j < model.getColumnCount(); j++) 
              {
                  // The sheet row is i + 1 because row 0 holds the headers, so the first model row
                  // is also written at row 1, where the placeholder cells were added.
                  l = new Label(j, i + 1, model.getValueAt(i, j) == null ? "" : model.getValueAt(i, j).toString());
                  ws.addCell(l);
              }
          }

          wb.write();
          wb.close();

      } catch (WriteException ex) {
          // the caller must not go on as if the file were written
          throw new IOException(ex);
      } 
  }
    /**
     * Builds a new 13-point Arial format with the given background, once for each header column.
     */
    private CellFormat getCellFormat(Colour colour) throws WriteException 
    {
        WritableFont cellFont = new WritableFont(WritableFont.ARIAL, 13);
        WritableCellFormat cellFormat = new WritableCellFormat(cellFont);
        cellFormat.setBackground(colour);
        return cellFormat;
    }
}
