import static java.awt.event.KeyEvent.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Container;
import java.awt.Image;
import java.awt.TextField;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/// Systemy hostowany przez AppletHost ze stubs/, klawisze podawane do KeyListener'ow pol ///
class SystemyTest {
  Systemy s;

  @BeforeEach
  void start() {
    s=new Systemy();
    new AppletHost(s);
    s.init();
  }

  void wpisz(TextField pole, int... klawisze) {
    for (int klawisz : klawisze)
      for (KeyListener l : pole.getKeyListeners())
        l.keyPressed(new KeyEvent(pole,KEY_PRESSED,0,0,klawisz,CHAR_UNDEFINED));
  }

  @Test
  void startShowsZerosInGridAndLoadsImages() {
    assertEquals(18,s.getComponentCount());
    assertSame(s.bin,((Container) s.getComponent(2)).getComponent(0));
    assertSame(s.rom,((Container) s.getComponent(17)).getComponent(0));
    for (TextField pole : s.tabela_systemow)
      assertEquals("0",pole.getText());
    assertEquals("",s.rom.getText());
    for (Image obraz : s.tlo)
      assertTrue(obraz.getWidth(null)>0);
  }

  @Test
  void positionalFieldFillsAllFields() {
    wpisz(s.bin,VK_1,VK_0,VK_1,VK_0);
    assertEquals("10",s.dec.getText());
    assertEquals("101",s.tri.getText());
    assertEquals("A",s.hex.getText());
    assertEquals("X",s.rom.getText());

    wpisz(s.bin,VK_2);
    assertEquals("1010",s.bin.getText());
    assertEquals("10",s.dec.getText());

    wpisz(s.bin,VK_BACK_SPACE);
    assertEquals("101",s.bin.getText());
    assertEquals("5",s.dec.getText());
    assertEquals("V",s.rom.getText());
  }

  @Test
  void romanFieldFillsAllFields() {
    wpisz(s.rom,VK_M,VK_C,VK_M,VK_X,VK_C,VK_I,VK_V);
    assertEquals("MCMXCIV",s.rom.getText());
    assertEquals("1994",s.dec.getText());
    assertEquals("7CA",s.hex.getText());
    assertEquals("11111001010",s.bin.getText());

    wpisz(s.rom,VK_BACK_SPACE,VK_BACK_SPACE,VK_BACK_SPACE,VK_BACK_SPACE,VK_BACK_SPACE,VK_BACK_SPACE,VK_BACK_SPACE);
    assertEquals("",s.rom.getText());
    for (TextField pole : s.tabela_systemow)
      assertEquals("0",pole.getText());

    wpisz(s.rom,VK_I,VK_I,VK_I,VK_I);
    assertEquals("III",s.rom.getText());
    assertEquals("3",s.dec.getText());
  }

  @Test
  void capRefusesDigitPast8388607AndRomanSaysTooBig() {
    wpisz(s.dec,VK_8,VK_3,VK_8,VK_8,VK_6,VK_0,VK_7,VK_0);
    assertEquals("8388607",s.dec.getText());
    assertEquals("7FFFFF",s.hex.getText());
    assertEquals("Liczba jest za duża",s.rom.getText());

    wpisz(s.rom,VK_I,VK_BACK_SPACE);
    assertEquals("8388607",s.dec.getText());
    assertEquals("7FFFFF",s.hex.getText());
  }

  @Test
  void sprawdzRomRefusesBadNumerals() {
    assertFalse(s.sprawdzRom("VV"));
    assertFalse(s.sprawdzRom("IIII"));
    assertFalse(s.sprawdzRom("IL"));
    assertFalse(s.sprawdzRom("IXI"));
    assertTrue(s.sprawdzRom("CMX"));
  }

  @Test
  void deleteRemovesSelectionInEachKindOfField() {
    wpisz(s.rom,VK_M,VK_C,VK_M,VK_X,VK_C,VK_I,VK_V);
    s.rom.select(1,3);
    wpisz(s.rom,VK_DELETE);
    assertEquals("MXCIV",s.rom.getText());
    assertEquals("1094",s.dec.getText());

    s.dec.select(1,3);
    wpisz(s.dec,VK_DELETE);
    assertEquals("14",s.dec.getText());
    assertEquals("XIV",s.rom.getText());
  }
}
