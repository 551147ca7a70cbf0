import java.applet.Applet;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.TextField;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

///  Applet przelicza liczbe wpisana w jednym
/// z systemow liczbowych na pozostale systemy, w tym rzymski.
  ///
public class Systemy extends Applet {

    TextField bin;
    TextField tri;
    TextField qua;
    TextField qwi;
    TextField sze;
    TextField sie;
    TextField oct;
    TextField dzi;
    TextField dec;
    TextField jed;
    TextField dwa;
    TextField trz;
    TextField czt;
    TextField pie;
    TextField hex;
    TextField rom;

    TextField tabela_systemow[];

    /// tabela_znakow zawiera znaki / cyfry uzywane
    /// w systemach liczbowych ///
     static int ILOSC_ZNAKOW=36;
    /**
     * A symbol's index is its digit value, covering bases up to 36. ILOSC_ZNAKOW must match the
     * array length.
     */
    String tabela_znakow[]={"0","1","2","3","4","5","6","7","8","9","A","B","C","D","E",
              "F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"};

    ///tabele dla systemu rzymskiego ///
     String rzymskie1[]={"I","X","C","M"};
    /**
     * The "?" is never read, because with the 3999 cap the thousands digit is at most 3 and uses
     * only rzymskie1[3].
     */
    String rzymskie5[]={"V","L","D","?"};///"?" - brak cyfry rzymskiej dla 5000 ///

    /**
     * litery and wart_rzymskie share this ascending order, so the index from wartosc(char) both
     * compares digits and looks up their value.
     */
    String tabela_rzymskich[]={"I","V","X","L","C","D","M"};  ///cyfry systemu rzymskiego ///
    char litery[]={'I','V','X','L','C','D','M'};///tabela z cyframi rzymskimi ///
    int wart_rzymskie[]={1,5,10,50,100,500,1000}; ///tabela z wartosciami ///
                                  ///odpowiednich cyfr rzymskich ///


    Image tlo[]; ///tabela tla ///

    static  String KATALOG_GRAFIKI="images/";

    public void init() {

        tlo=new Image[18];
        tlo[0]=getImage(getCodeBase(),"syst_01.gif");
        tlo[1]=getImage(getCodeBase(),"syst_02.gif");
        tlo[2]=getImage(getCodeBase(),"syst_03.gif");
        tlo[3]=getImage(getCodeBase(),"syst_04.gif");
        tlo[4]=getImage(getCodeBase(),"syst_05.gif");
        tlo[5]=getImage(getCodeBase(),"syst_06.gif");
        tlo[6]=getImage(getCodeBase(),"syst_07.gif");
        tlo[7]=getImage(getCodeBase(),"syst_08.gif");
        tlo[8]=getImage(getCodeBase(),"syst_09.gif");
        tlo[9]=getImage(getCodeBase(),"syst_10.gif");
        tlo[10]=getImage(getCodeBase(),"syst_11.gif");
        tlo[11]=getImage(getCodeBase(),"syst_12.gif");
        tlo[12]=getImage(getCodeBase(),"syst_13.gif");
        tlo[13]=getImage(getCodeBase(),"syst_14.gif");
        tlo[14]=getImage(getCodeBase(),"syst_15.gif");
        tlo[15]=getImage(getCodeBase(),"syst_16.gif");
        tlo[16]=getImage(getCodeBase(),"syst_17.gif");
        tlo[17]=getImage(getCodeBase(),"syst_18.gif");
        MediaTracker sciga=new MediaTracker(this);
        for(index=0;index<18;index++)   ///rejestrujemy wszystkie obrazy i czekamy na ich wczytanie ///
                sciga.addImage(tlo[index],index);
        // Each image is waited for by its ID before layout, so backgrounds paint whole. An
        // interrupt ends only that one wait.
        for(int i=0;i<18;i++)
            try {sciga.waitForID(i);} catch (InterruptedException e) {}

        setFont(new Font("TimesRoman",Font.PLAIN,12));  ///ustawiamy font Times, plain oraz rozmiar 12 punktow ///



        ///dodajemy KeyListener'y, zdefiniowane jako podklasa
        ///KeyAdaptera ///
        this.addKeyListener(new MyKeyAdapter(this));
        // The nine rows of two cells fill in add order, row by row, so the order of p1..p18 fixes
        // each panel's place. p1 and p2 get no field.
        this.setLayout(new GridLayout(9,2));
        MyPanel p1=new MyPanel(tlo[0],8,0);
        MyPanel p2=new MyPanel(tlo[1],8,0);
        MyPanel p3=new MyPanel(tlo[2],8,15);
        MyPanel p4=new MyPanel(tlo[3],8,20);
        MyPanel p5=new MyPanel(tlo[4],10,15);
        MyPanel p6=new MyPanel(tlo[5],10,20);
        MyPanel p7=new MyPanel(tlo[6],10,15);
        MyPanel p8=new MyPanel(tlo[7],10,20);
        MyPanel p9=new MyPanel(tlo[8],10,15);
        MyPanel p10=new MyPanel(tlo[9],10,20);
        MyPanel p11=new MyPanel(tlo[10],10,15);
        MyPanel p12=new MyPanel(tlo[11],10,20);
        MyPanel p13=new MyPanel(tlo[12],10,15);
        MyPanel p14=new MyPanel(tlo[13],10,20);
        MyPanel p15=new MyPanel(tlo[14],10,15);
        MyPanel p16=new MyPanel(tlo[15],10,20);
        MyPanel p17=new MyPanel(tlo[16],10,15);
        MyPanel p18=new MyPanel(tlo[17],10,20);

        this.add(p1);
        this.add(p2);
        this.add(p3);
        this.add(p4);
        this.add(p5);
        this.add(p6);
        this.add(p7);
        this.add(p8);
        this.add(p9);
        this.add(p10);
        this.add(p11);
        this.add(p12);
        this.add(p13);
        this.add(p14);
        this.add(p15);
        this.add(p16);
        this.add(p17);
        this.add(p18);

        bin=new TextField("0",20);
        // Each field gets its own adapter, because the adapter keeps per-field state such as
        // nr_systemu and w_rym.
        bin.addKeyListener(new MyKeyAdapter(this));
        // Non-editable fields ignore direct typing, so every text change comes from keyPressed
        // through setText.
        bin.setEditable(false);
        p3.add(bin);

        dec=new TextField("0",20);
        dec.addKeyListener(new MyKeyAdapter(this));
        dec.setEditable(false);
        p4.add(dec);

        tri=new TextField("0",20);
        tri.addKeyListener(new MyKeyAdapter(this));
        tri.setEditable(false);
        p5.add(tri);

        jed=new TextField("0",20);
        jed.addKeyListener(new MyKeyAdapter(this));
        jed.setEditable(false);
        p6.add(jed);

        qua=new TextField("0",20);
        qua.addKeyListener(new MyKeyAdapter(this));
        qua.setEditable(false);
        p7.add(qua);

        dwa=new TextField("0",20);
        dwa.addKeyListener(new MyKeyAdapter(this));
        dwa.setEditable(false);
        p8.add(dwa);

        qwi=new TextField("0",20);
        qwi.addKeyListener(new MyKeyAdapter(this));
        qwi.setEditable(false);
        p9.add(qwi);

        trz=new TextField("0",20);
        trz.addKeyListener(new MyKeyAdapter(this));
        trz.setEditable(false);
        p10.add(trz);

        sze=new TextField("0",20);
        sze.addKeyListener(new MyKeyAdapter(this));
        sze.setEditable(false);
        p11.add(sze);

        czt=new TextField("0",20);
        czt.addKeyListener(new MyKeyAdapter(this));
        czt.setEditable(false);
        p12.add(czt);

        sie=new TextField("0",20);
        sie.addKeyListener(new MyKeyAdapter(this));
        sie.setEditable(false);
        p13.add(sie);

        pie=new TextField("0",20);
        pie.addKeyListener(new MyKeyAdapter(this));
        pie.setEditable(false);
        p14.add(pie);

        oct=new TextField("0",20);
        oct.addKeyListener(new MyKeyAdapter(this));
        oct.setEditable(false);
        p15.add(oct);

        hex=new TextField("0",20);
        hex.addKeyListener(new MyKeyAdapter(this));
        hex.setEditable(false);
        p16.add(hex);

        dzi=new TextField("0",20);
        dzi.addKeyListener(new MyKeyAdapter(this));
         dzi.setEditable(false);
        p17.add(dzi);

        rom=new TextField(20);
        rom.addKeyListener(new MyKeyAdapter(this));
        rom.setEditable(false);
        p18.add(rom);

        ///umieszczenie w tablicy pól wpisujących znaki, indeks = podstawa systemu - 2 ///
        tabela_systemow=new TextField[15];


        tabela_systemow[0]=bin;
        tabela_systemow[1]=tri;
        tabela_systemow[2]=qua;
        tabela_systemow[3]=qwi;
        tabela_systemow[4]=sze;
        tabela_systemow[5]=sie;
        tabela_systemow[6]=oct;
        tabela_systemow[7]=dzi;
        tabela_systemow[8]=dec;
        tabela_systemow[9]=jed;
        tabela_systemow[10]=dwa;
        tabela_systemow[11]=trz;
        tabela_systemow[12]=czt;
        tabela_systemow[13]=pie;
        tabela_systemow[14]=hex;

       }



  ///metoda wpisująca liczbe we wszystkich systemach przy
      ///wpisaniu liczby w jednym systemie ///
    void wypelnij(int liczba){
     dec.setText(String.valueOf(liczba));
     rom.setText(dec2rom(liczba,0));
     // Index i holds base i+2. Index 8 is dec, which is already set from String.valueOf above.
     for(int i=0;i<15;i++){
      if(i==8)
       continue;
       tabela_systemow[i].setText(dzies2inny(liczba,i+2));}
        }

        /// dzies2inny(int liczba, int p): zapis liczby dziesietnej
        ///  w systemie o podstawie p
        ///  liczba - liczba w systemie dziesietnym,
        ///  p - podstawa
        ///
        String dzies2inny(int liczba,int p){
                // Higher digits come first through recursion, so 10 in base 2 goes 5|0, then
                // 2|1|0, giving "1010". liczba must be at least 0 and p from 2 to 36.
                if(liczba<p)
                return tabela_znakow[liczba];
                else
                return dzies2inny(liczba/p,p)+dzies2inny(liczba%p,p);
                }
        /// inny2dzies(String n, int p): liczba wpisana w dowolnym systemie - n,
        ///  a podstawa systemu - p
        ///
        int inny2dzies(String n,int p){
                   int wartosc=0;
                                for(int i=0;i<n.length();i++){
                                        // Characters are read from the right, the i-th weighted by
                                        // p^i. For example, "1A" in base 16 = 10 + 1·16 = 26.
                                        // Empty text gives 0.
                                        wartosc+=wartosc(n.substring(n.length()-i-1,n.length()-i))*potega(p,i);
                                }
                return wartosc;
        }

        ///metoda umozliwiajaca potegowanie podstawy systemu ///
        int potega(int podstawa, int w){
                if (w==0)
                return 1;
                else
                return podstawa*potega(podstawa,w-1);
        }

        /// wartosc cyfry zapisanej jako znak z tabeli_znakow,
        /// -1 gdy znaku nie ma w tabeli ///
        int wartosc(String s){
         for(int i=0;i<ILOSC_ZNAKOW;i++)
           if(s.equals(tabela_znakow[i]))
                        return i;
          return -1;
         }

      /// dec2rom(int liczba, int d): liczba - liczba wyrazona w systemie dziesietnym, która
      ///  zostanie przeliczona na równowazny zapis w systemie rzymskim
      ///d - indeks rzedu (jednosci, dziesiatki, setki, tysiace) w tabelach
      ///rzymskie1 i rzymskie5
      String dec2rom(int liczba,int d){
         // Values up to 8388607 reach here from wypelnij, so above 3999 the Roman field shows this
         // message.
         if (liczba>3999){
             return "Liczba jest za duża";
         }
         // Each call handles one decimal digit at order d and passes the rest one order up. For
         // example, 1994 gives M, CM, XC, IV = MCMXCIV. Zero yields "", which is why rom starts
         // empty.
         if (liczba==0)
             return "";
         else if (liczba<4){
             String temp="";
             for (int i=0;i<liczba;i++){
                 temp+=rzymskie1[d];
             }
             return temp;
          }
         else if (liczba==4)
             return rzymskie1[d]+rzymskie5[d];
          else if (liczba<9)
             return rzymskie5[d]+dec2rom(liczba-5,d);
          else if (liczba==9)
             return rzymskie1[d]+rzymskie1[d+1];
         else
            return dec2rom(liczba/10,d+1)+dec2rom(liczba%10,d);
      }

     int rom2dec(String s){ ///przeliczenie liczby w systemie rzymskim
      ///na wartosc dziesietna, -1 gdy nie znaleziono ///
      int i=0;
      boolean sprawdzono=false;

                for(i=0;i<4000 && !sprawdzono;i++){ ///porownuje z zapisem
                 ///z dec2rom pierwszych 4000 liczb ///
                    if(dec2rom(i,0).equals(s)) ///jesli zapis sie zgadza to znaleziono szukana liczbe ///
                        sprawdzono=true;
                    }

                // The loop's i++ runs once more after the match before the condition stops it, so
                // i is one past the found number. For example, "III" matches at 3 and leaves i at
                // 4, and this restores 3. An empty string matches 0.
                i--; ///i to nasza szukana liczba ///

                if(sprawdzono)
                        return i;
                else
                        return -1;
     }

      boolean wynikSPR;
      boolean sprawdzRom(String s){ ///metoda sprawdza poprawnosc liczby zapisanej w rzymskim
      ///systemie liczbowym ///
      ///  sprawdza czy cyfra nie wystepuje wiecej niz 3 razy z rzedu,
      ///czy V, L, D nie powtarzaja sie oraz czy liczba zachowuje reguly odejmowania ///
      	wynikSPR=true;
      	// Only the digits I V X L C D M are valid, so text such as "Liczba jest za duża" fails.
      	if(!s.matches("[IVXLCDM]*"))
      	        wynikSPR=false;
      	// powt counts consecutive equal pairs, so powt above 2 means four identical digits in a
      	// row. Any doubled V, L or D fails at once.
      	int powt=0;
      	for(int i=1;i<s.length();i++){
      	        char c=s.charAt(i);
      	        if(c==s.charAt(i-1)){
      	                 powt++;
                         if((c=='V') || (c=='L') || (c=='D') )
     	                        wynikSPR=false;
             	         if(powt>2)
             	                wynikSPR=false;
     		  }
                 else
      	        	powt=0;
              }

        // This throws StringIndexOutOfBoundsException on an empty string, so callers test for ""
        // first.
        s.charAt(0);
        // max_l holds the last digit seen twice in a row. Starting at M leaves pairs unrestricted
        // until a repeat occurs.
        char max_l='M';
        for(int i=1;i<s.length();i++){
         char c=s.charAt(i);
         if(wartosc(c)==wartosc(s.charAt(i-1))) ///ta sama cyfra ///
          max_l=c;
          // A rising step is allowed only as IV, IX, XL, XC, CD or CM. It is also allowed only if
          // the larger digit is not above the last repeated digit, so IIV fails because V is above
          // I.
          if(wartosc(c)>wartosc(s.charAt(i-1))){
           if((s.charAt(i-1)=='I' && (c=='V' || c=='X') ||
            s.charAt(i-1)=='X' && (c=='L' || c=='C') ||
             s.charAt(i-1)=='C' && (c=='D' || c=='M')) // IV,IX,XL,XC,CD,CM
              && wartosc(c)<=wartosc(max_l)){
              // After a valid pair such as CM, a following digit must be smaller than the
              // subtracted one, so CMX passes and IXI fails. The i++ then skips comparing that
              // digit with the larger one.
              if(i+1<=s.length()-1){
               if(wartosc(s.charAt(i-1))<=wartosc(s.charAt(i+1))){
               wynikSPR=false;
               System.out.println("JEDEN");
               }else i++;
               }

           }else{
             wynikSPR=false;
           }
          }
        }
      	 return wynikSPR;
        }
        ///indeks litery w tabeli cyfr rzymskich ///
        int wartosc(char c){
        	// Unknown characters return 0, the same index as I.
        	int temp=0;
	        for(int i=0;i<7;i++)
		if (litery[i]==c)
		temp=i;
	        return temp;
        }

        /**
         * A digit smaller than its right neighbour is subtracted, otherwise it is added, and the
         * last digit is always added. For example, MCMXCIV = 1000-100+1000-10+100-1+5 = 1994. An
         * empty string throws.
         */
        int rom_to_dec(String s){
         int suma=0;

         // This uses the instance field index, the same one init uses for its loop.
         for(index=0;index<s.length()-1;index++){
          if (wartosc(s.charAt(index))<wartosc(s.charAt(index+1))){
           suma-=wart_rzymskie[wartosc(s.charAt(index))];
          }else suma+=wart_rzymskie[wartosc(s.charAt(index))];
         }
         return suma+wart_rzymskie[wartosc(s.charAt(s.length()-1))];
        }



        int index;
        boolean moze=true;
        boolean kolejnosc=true;
        int takie_same;


       static class MyKeyAdapter extends KeyAdapter
        { ///obsluga klawiszy wpisywanych przez uzytkownika zarowno w polu rzymskim ///
          ///jak i w polach pozostalych systemow ///

         Systemy s;

          TextField text;
          int system;
         int index;  ///indeks w petlach
         String tmp;
         boolean wlasciwy;
         int nr_systemu;  ///indeks pola w tabela_systemow (podstawa systemu - 2)
         boolean przes=true;
         boolean w_rym=false;


       MyKeyAdapter(Systemy s){this.s=s;}

        public void keyPressed(KeyEvent e)
        {
        // The adapter registered on the applet itself has no field to work on.
        if(!(e.getComponent() instanceof TextField))
         return;
        text=(TextField) e.getComponent();

        if (text!=s.rom){ ///jesli wpisywanie odbywa sie w polach systemow innych niz rzymski

         String s1=text.getText();
         // The field is found by identity. dec sits at index 8, so it is parsed in base 10.
         for(index=0;index<15;index++)
         if(text==s.tabela_systemow[index])
           nr_systemu=index;


         // With a selection, this removes it and leaves the caret at its start; otherwise it
         // removes the character before the caret.
         if(e.getKeyCode()==KeyEvent.VK_BACK_SPACE){///BackSpace usuwa zaznaczenie lub znak przed kursorem
           przes=false;
           if(text.getSelectionStart()!=text.getSelectionEnd()){
            text.setText(s1.substring(0,text.getSelectionStart())+
             s1.substring(text.getSelectionEnd(),s1.length()));
            text.setCaretPosition(text.getSelectionStart());}
           else
            if(text.getCaretPosition()>0){
             text.setText(s1.substring(0,text.getCaretPosition()-1)+
              s1.substring(text.getCaretPosition(),s1.length()));
              text.setCaretPosition(text.getText().length());}
         }

                else if(e.getKeyCode()==KeyEvent.VK_DELETE){

                        przes=false;

                        if(text.getSelectionStart()!=text.getSelectionEnd())

                                text.setText(s1.substring(0,text.getSelectionStart())+

                                s1.substring(text.getSelectionEnd(),s1.length()));

                        else

                                if(text.getCaretPosition()<s1.length())

                                        text.setText(s1.substring(0,text.getCaretPosition())+

                                        s1.substring(text.getCaretPosition()+1,s1.length()));
                        }
                else{
                 // getKeyText gives the key's name, so only keys whose name equals one of the
                 // first base symbols pass; base 16, for example, allows 0-9 and A-F.
                 tmp=e.getKeyText(e.getKeyCode());///odczytanie wpisanego znaku a nastepnie jego weryfikacja ///
                  wlasciwy=false;
                 for(index=0;index<nr_systemu+2;index++)
                  if(tmp.equals(s.tabela_znakow[index]))///sprawdza czy znak jest cyfra danego systemu ///
                    wlasciwy=true;
                     // A typed digit replaces a selection; otherwise it is appended at the end
                     // regardless of the caret. That is why the caret is always moved to the end
                     // afterwards.
                     if(text.getSelectionStart()!=text.getSelectionEnd()){
                 s1=s1.substring(0,text.getSelectionStart())+
                  tmp+s1.substring(text.getSelectionEnd(),s1.length());
                  System.out.println(s1);
                  }
                  else
                 s1=s1+tmp;

                 // Values are capped at 2^23-1 = 8388607. A key whose candidate text would exceed
                 // this is rejected, and the field keeps its old text.
                 if(s.inny2dzies(s1,nr_systemu+2)>8388607) ///Pracuje na zakresie do 2^23-1 ///
                  wlasciwy=false;

                 if   (wlasciwy)text.setText(s1);
        }


   // This runs after every key, accepted or not, and recomputes all fields from the field's
   // current text.
   s.wypelnij(s.inny2dzies(text.getText(),nr_systemu+2));///przeliczenie na dziesietny i wypelnienie wszystkich pol ///

        text.setCaretPosition(text.getText().length());///wprowadzenie nastepnego znaku odbywa sie na koncu ///
       }


  else{ ///wpisywanie w polu systemu rzymskiego ///
   String s2=text.getText();
   if(e.getKeyCode()==KeyEvent.VK_BACK_SPACE){///BackSpace usuwa zaznaczenie lub znak przed kursorem ///
    przes=false;
    if(text.getSelectionStart()!=text.getSelectionEnd()){
     text.setText(s2.substring(0,text.getSelectionStart())+
     s2.substring(text.getSelectionEnd(),s2.length()));
     text.setCaretPosition(text.getSelectionStart());}
    else
    if(text.getCaretPosition()>0){
     text.setText(s2.substring(0,text.getCaretPosition()-1)+
      s2.substring(text.getCaretPosition(),s2.length()));
       text.setCaretPosition(text.getText().length());}
       w_rym=true;
   }
   else if(e.getKeyCode()==KeyEvent.VK_DELETE){
               przes=false;
               if(text.getSelectionStart()!=text.getSelectionEnd())
     text.setText(s2.substring(0,text.getSelectionStart())+
      s2.substring(text.getSelectionEnd(),s2.length()));
    else
    if(text.getCaretPosition()<s2.length())
          text.setText(s2.substring(0,text.getCaretPosition())+
    s2.substring(text.getCaretPosition()+1,s2.length()));
    w_rym=true;
   }
   else{
    tmp=e.getKeyText(e.getKeyCode());///tekst klawisza jest odczytywany i sprawdzany ///
    wlasciwy=false;
    for(index=0;index<7;index++)
     if(tmp.equals(s.tabela_rzymskich[index]))///sprawdza czy klawisz to cyfra rzymska ///
      wlasciwy=true;
    if(text.getSelectionStart()!=text.getSelectionEnd()){
     s2=s2.substring(0,text.getSelectionStart())+
      tmp+s2.substring(text.getSelectionEnd(),s2.length());
      System.out.println(s2);
        }
    else
     s2=s2+tmp;
    if(!s.sprawdzRom(s2))
     wlasciwy=false;
    if(wlasciwy){
        text.setText(s2);
        s.wypelnij(s.rom_to_dec(s2)); }
   }
   System.out.println("w rzym "+w_rym);
   // After a deletion the shortened text is rechecked. Empty text resets all fields to 0, and an
   // invalid remainder leaves the other fields unchanged.
   if(w_rym){
    if(text.getText().equals(""))
      s.wypelnij(0);
      else if(s.sprawdzRom(text.getText()))
       s.wypelnij(s.rom_to_dec(text.getText()));
    }
   text.setCaretPosition(text.getText().length());
   }
 }


 }
 }
