import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

///  klasa pomocnicza: Panel, na ktorego tle
///  rysowana jest grafika.
class MyPanel extends Panel {
  Image tlo;  ///obraz rysowany jako tlo panelu ///
  ///FlowLayout z wyrownaniem do prawej (parametr 2) ///
  ///vert - odstepy w pionie,
  ///hor - odstepy w poziomie ///

  public MyPanel(Image tlo, int vert, int hor) {
    // Alignment 2 is FlowLayout.RIGHT; vert and hor set the vertical and horizontal gaps.
    FlowLayout flow=new FlowLayout(2);
    flow.setVgap(vert);
    flow.setHgap(hor);
    setLayout(flow);   ///Ustalamy sposob rozmieszczenia ///
    this.tlo=tlo;
  }

  /**
   * The panel repaints itself as tlo finishes loading.
   */
  public void paint(Graphics sczyt) {
    ///rysuje obraz tla w lewym gornym rogu panelu ///
    sczyt.drawImage(tlo,0,0,this);
  }




}
