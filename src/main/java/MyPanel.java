import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

///  klasa pomocnicza: Panel, na ktorego tle
///  rysowana jest grafika.
class MyPanel extends Panel {
  Image tlo;  ///obraz rysowany jako tlo panelu ///
  ///FlowLayout z wyrownaniem do prawej ///
  ///vert - odstepy w pionie,
  ///hor - odstepy w poziomie ///

  public MyPanel(Image tlo, int vert, int hor) {
    FlowLayout flow=new FlowLayout(FlowLayout.RIGHT);
    flow.setVgap(vert);
    flow.setHgap(hor);
    setLayout(flow);   ///Ustalamy sposob rozmieszczenia ///
    this.tlo=tlo;
  }

  /**
   * The panel repaints itself as tlo finishes loading.
   */
  public void paint(Graphics g) {
    ///rysuje obraz tla w lewym gornym rogu panelu ///
    g.drawImage(tlo,0,0,this);
  }




}
