/*
 * Renders a text panel of plane-wave readings taken from a shared PlaneWave_State onto an AWT
 * canvas. A header box shows the frequency and the total length, each with a unit picked by
 * magnitude. Two columns, A and B, show each position, the attenuated electric and magnetic field
 * magnitudes and their phases. A centred caption box with arrows sits below the columns. paint
 * draws into an offscreen image and copies it to the screen, and drawGraph reads the state afresh
 * on each call, so a state change appears only after a repaint. The static printdata helper
 * formats each field magnitude into a power-of-ten band.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

/**
 * Holds no simulation data of its own: only the state reference, the offscreen image and that
 * image's graphics context.
 */
class PlaneWaveOutputCanvasC extends Canvas{
    /**
     * Shared fonts: normalfont2 sets the metrics for the header rows, normalfont for the two
     * columns and font12 for the caption.
     */
    private static final Font normalfont= new Font("SansSerif", Font.PLAIN, 11);
    private static final Font normalfont2= new Font("SansSerif", Font.PLAIN, 12);
    private static final Font symbolfont= new Font("Serif", Font.PLAIN, 11);
    private static final Font subfont= new Font("SansSerif",Font.PLAIN, 10);
    private static final Font font16 = new Font("SansSerif", Font.BOLD, 16);
    private static final Font font14 = new Font("SansSerif", Font.BOLD, 14);
    private static final Font font12 = new Font("SansSerif", Font.BOLD, 12);
           
           /**
            * Read on every drawGraph call and dereferenced without a check, so it must be non-null
            * before the canvas is first painted.
            */
           PlaneWave_State state;
           /**
            * The offscreen frame; it is replaced together with buf whenever the canvas size
            * changes.
            */
           private Image im;
           private Graphics buf;
           
/**
 * Keeps the given reference rather than a copy of the values, so later changes to that state
 * object show up on the next paint.
 */
public PlaneWaveOutputCanvasC(PlaneWave_State state){
    this.state=state;
 }// end constructor
 
 
public void paint(Graphics g) {
	
	// The buffer image is created on the first paint, and again whenever the canvas size has
	// changed; every paint redraws into that buffer before copying it to the screen in one step.
	if(im==null||im.getWidth(null)!=this.getSize().width||im.getHeight(null)!=this.getSize().height){
		im=createImage(this.getSize().width,this.getSize().height);
		buf=im.getGraphics();
	    drawGraph(buf);
	   	  }
	   else{drawGraph(buf);}
	    
	   // The whole frame was drawn into im above, so one drawImage at the origin replaces the
	   // visible content in a single step.
	   g.drawImage(im,0,0,null);
 } // end paint()

	/**
	 * Component.update normally clears the background before calling paint; calling paint directly
	 * skips that clear, so the buffered frame is copied over the old one without a blank flash.
	 */
	public void update (Graphics g) {
		paint(g);
	} // end update()	

  /**
   * Lays out the panel top-down: a header at xpos2 with frequency and length, column A at x=20,
   * column B at xpos3=600, then the caption at y=60. In each column the order is position, |E|, E
   * phase, |H| and H phase, each row moving y down.
   */
  public void drawGraph(Graphics g) {
	  
  	   // fonto is the point size passed to the MaestroG helpers; stringo holds a measured label
  	   // width that places the metric value to the right of the label.
  	   int fonto=11; 
  	   int stringo=0;
  	   double frequency=state.frequency;
  	   double temp=0.0;
  	   double temp2=0.0;
    
       Graphics2D g2d = (Graphics2D) g;
       g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                           RenderingHints.VALUE_ANTIALIAS_ON);
     // Fixed pixel layout: the header text starts at x+xshiftf = 355, and column labels and values
     // sit at x+xshift3 and x+xshift2.
     int xpos2=300;
     int xpos3=600;
     int x=xpos2+30;
     int xshift=20;
     int xshiftf=xshift+5;
     int xshift2=50;
     int xshift3=24;
     int y=15;
     int dx=50;
     int dxx=15;
     int xnew=10;    
   
      
      g.setFont(normalfont2);
      
      FontMetrics fm = g.getFontMetrics();
      
      // dy comes from normalfont2 metrics and is not recomputed after the switch to normalfont, so
      // the row spacing in both columns follows the 12-point header font.
      int dy=fm.getHeight()-1;
      int dyy=dy+3;
      // The buffer is reused across paints, so it must be cleared here or text from the previous
      // frame would show through.
      g.clearRect(0,0,this.getSize().width,this.getSize().height);
      g.setColor(Color.white);
        // White box, 250 by 40 pixels, starting at x=288, behind the frequency and length rows.
        g.fillRect(xpos2-12,0,250,40);
        g.setColor(Color.blue.darker());
         g.drawRect(xpos2-12,0,250,40);
        g.setColor(Color.black);
        g.setColor(Color.black);
        
        // Each band divides by 1000 more than the one before, up to THz. For example, 2.45e9 Hz
        // lands in the GHz branch and shows 2.45 GHz. Above 1e15 the unit stays THz and a power of
        // ten is added. Frequencies at or above 1e24, and NaN, match no branch, so no frequency
        // line is drawn.
        if(frequency<1000.0){
        double f_normalized=frequency;
         MaestroG.subscripterSansItalic2("f","",
         " = "   
    
        +MaestroA.rounder(f_normalized,6)
        
      +"  Hz" ,"",g,12,x+xshiftf,y);
    
        }
        
         
        else if(frequency<1.0e+6 && frequency>=1000.0){
        double f_normalized=frequency/1000.0;
         MaestroG.subscripterSansItalic2("f","",
         " = "   
    
        +MaestroA.rounder(f_normalized,6)
        
      +"  kHz" ,"",g,12,x+xshiftf,y);
    
         }
        else if(frequency<1.0e+9 && frequency>=1e+6){
         double f_normalized=frequency/1.0e+6;
         MaestroG.subscripterSansItalic2("f","",
         " = "   
    
        +MaestroA.rounder(f_normalized,6)
        
      +"  MHz" ,"",g,12,x+xshiftf,y);
       
    
       }
        else if(frequency<1.0e+12 && frequency>=1.0e+9){
         double f_normalized=frequency/1.0e+9;
         MaestroG.subscripterSansItalic2("f","",
         " = "   
    
        +MaestroA.rounder(f_normalized,6)
        
      +"  GHz" ,"",g,12,x+xshiftf,y);
   
        }
        
        
      else if(frequency<1.0e+15 && frequency>=1.0e+12){
      double f_normalized=frequency/1.0e+12;
      MaestroG.subscripterSansItalic2("f","",
      " = "   
      +MaestroA.rounder(f_normalized,6)
      +"  THz"
      ,"",g,12,x+xshiftf,y);
          
      }
      
      else if(frequency<1.0e+18 && frequency>=1.0e+15){
       double f_normalized=frequency/1.0e+15;
       // From here on the mantissa is rounded to 2 decimals and the exponent string follows " x
       // 10"; for example, 3e16 Hz gives 30 x 10^3 THz.
       MaestroG.subsupspecial2("f","",
       " = "+MaestroA.rounder(f_normalized,2)+" x 10"
       ,
       "3"
       ,
       "  THz"
       ,g, 12, x+xshiftf,y);
    
       }
      
     else if(frequency<1.0e+21 && frequency>=1.0e+18){
     double f_normalized=frequency/1.0e+18;
       MaestroG.subsupspecial2("f","",
       " = "+MaestroA.rounder(f_normalized,2)+" x 10"
       ,
       "6"
       ,
       "  THz"
       ,g, 12, x+xshiftf,y);
       }
      
    else if(frequency<1.0e+24 && frequency>=1.0e+21){
         double f_normalized=frequency/1.0e+21;
         MaestroG.subsupspecial2("f","",
         " = "+MaestroA.rounder(f_normalized,2)+" x 10"
         ,
         "9"
         ,
         "  THz"
         ,g, 12, x+xshiftf,y);
                    
         }
   
   
     // Moves to the second header row, three pixels lower than a plain line step.
     y+=dyy;
    // total_length is in wavelengths, and multiplying by wavelength gives meters, the unit the
    // branches below assume. For example, 2.5 wavelengths at 0.125 m gives 0.3125 m, which falls
    // in the cm branch as 31.25 cm.
    temp2=state.total_length*state.wavelength;
    temp=temp2;
    fonto=12;  
    // The width is measured on an "L = ..." string with the 12-point metrics, while the label is
    // drawn by a different helper, so this width only sets how far right the meter value starts.
    stringo=fm.stringWidth("L = "+MaestroA.rounder(state.total_length,6)+" \u03bb ");   
    
    MaestroG.subscripterSansItalic6("l",""," = "+MaestroA.rounder(state.total_length,6)+" ",
    "\u03bb"
    ,g,fonto,x+xshift,y);
    
    xnew=x+xshift+stringo;
     
    // Unit ladder for a length in meters. At 1e12 m or more it shows km with a x10^9 factor, so
    // 5e12 m gives 5 x 10^9 km. Below 1e-9 m it shows nm with negative exponents, so 5e-10 m gives
    // 500 x 10^-3 nm. A negative length or NaN matches no branch, and the meter value is then
    // omitted.
    if(temp2>=1.0e+12){
    temp=temp2/1.0e+12;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,1)
   
    +" x 10"
    ,"9"
    ," [ km ]"
    ,g,fonto,xnew,y);   
       }
     else if(temp2<1.0e+12 && temp2>=1.0e+9){
    temp=temp2/1.0e+9;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,1)
   
    +" x 10"
    ,"6"
    ," [ km ]"
    ,g,fonto,xnew,y);   
    }
    else if(temp2<1.0e+09 && temp2>=1.0e+06){
    temp=temp2/1.0e+06;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,1)
  
    +" x 10"
    ,"3"
    ," [ km ]"
    ,g,fonto,xnew,y);   
    }
  
    else if(temp2<1.0e+06 && temp2>=1000.0){
    temp=temp2/1000.0;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,3)
    ,""
    ," [ km ]"
    ,g,fonto,xnew,y);   
    }
   
    else if(temp2<1000.0 && temp2>=1.0){
    temp=temp2;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ m ]"
    ,g,fonto,xnew,y);   
    }
   
    else if(temp2<1.0 && temp2>=0.01){
    temp=temp2*100.0;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ cm ]"
    ,g,fonto,xnew,y);   
    }

      else if(temp2<0.01 && temp2>=0.0001){
      temp=temp2*1000.0;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ mm ]"
    ,g,fonto,xnew,y);   
    }

      else if(temp2<0.0001 && temp2>=1.0e-6){
      temp=temp2*1.0e+6;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ \u00b5 m ]"
    ,g,fonto,xnew,y);   
    }

      else if(temp2<1.0e-06 && temp2>=1.0e-09){
      temp=temp2*1.0e+09;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
     
      else if(temp2<1.0e-09 && temp2>=1.0e-12){
      temp=temp2*1.0e+12;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,5)
    +" x 10"
    ,"-3"
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
   
   
      else if(temp2<1.0e-12 && temp2>=1.0e-15){
      temp=temp2*1.0e+15;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,5)
    +" x 10"
    ,"-6"
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
    
     
     else if(temp2<1.0e-15 && temp2>0.0){
      temp=temp2*1.0e+18;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,5)
    +" x 10"
    ,"-9"
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
   
   else if(temp2==0.0){
      temp=temp2;
    MaestroG.superscripter
    ("  = "
    +MaestroA.rounder(temp,3)
    ,""
    ," [ m ]"
    ,g,fonto,xnew,y);   
    }   
      
       
   // Switches to column A: x and y are reset to its top-left corner and the size drops to 11
   // points.
   fonto=11; 
       
   x=20;
   y=10;   
      
   g.setFont(normalfont);
   
   // Metrics are refreshed for normalfont so the zA label width below matches the font it is drawn
   // in.
   fm = g.getFontMetrics();
       
    // zpos[0] is position A in wavelengths, converted to meters the same way as the total length;
    // index 1 is read for column B, so zpos needs at least two entries.
    temp2=state.zpos[0]*state.wavelength;
    temp=temp2;
    stringo=fm.stringWidth("zA = "+MaestroA.rounder(state.zpos[0],6)
    +" \u03bb    "
    );   
   
    // The bold "A)" marker is placed at a fixed x=10, left of the label column.
    MaestroG.subscripterBold("A)","","",g,12,10,y);
    MaestroG.subscripterSanSym2("z","A",
    " = "
    +MaestroA.rounder(state.zpos[0],6)
    ,
    " \u03bb"
    ,g,fonto,x+xshift,y);
    
    xnew=x+xshift+stringo;
     
    // Same unit ladder as the total length, with a single leading space; a negative zpos shows no
    // meter value.
    if(temp2>=1.0e+12){
    temp=temp2/1.0e+12;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,1)
   
    +" x 10"
    ,"9"
    ," [ km ]"
    ,g,fonto,xnew,y);   
       }
     else if(temp2<1.0e+12 && temp2>=1.0e+9){
    temp=temp2/1.0e+9;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,1)
   
    +" x 10"
    ,"6"
    ," [ km ]"
    ,g,fonto,xnew,y);   
    }
    else if(temp2<1.0e+09 && temp2>=1.0e+06){
    temp=temp2/1.0e+06;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,1)
  
    +" x 10"
    ,"3"
    ," [ km ]"
    ,g,fonto,xnew,y);   
    }
  
    else if(temp2<1.0e+06 && temp2>=1000.0){
    temp=temp2/1000.0;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,3)
    ,""
    ," [ km ]"
    ,g,fonto,xnew,y);   
    }
   
    else if(temp2<1000.0 && temp2>=1.0){
    temp=temp2;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ m ]"
    ,g,fonto,xnew,y);   
    }
   
    else if(temp2<1.0 && temp2>=0.01){
    temp=temp2*100.0;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ cm ]"
    ,g,fonto,xnew,y);   
    }

      else if(temp2<0.01 && temp2>=0.0001){
      temp=temp2*1000.0;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ mm ]"
    ,g,fonto,xnew,y);   
    }

      else if(temp2<0.0001 && temp2>=1.0e-6){
      temp=temp2*1.0e+6;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ \u00b5 m ]"
    ,g,fonto,xnew,y);   
    }

      else if(temp2<1.0e-06 && temp2>=1.0e-09){
      temp=temp2*1.0e+09;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
     
      else if(temp2<1.0e-09 && temp2>=1.0e-12){
      temp=temp2*1.0e+12;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    +" x 10"
    ,"-3"
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
   
   
        else if(temp2<1.0e-12 && temp2>=1.0e-15){
      temp=temp2*1.0e+15;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    +" x 10"
    ,"-6"
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
    
     
     else if(temp2<1.0e-15 && temp2>0.0){
      temp=temp2*1.0e+18;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    +" x 10"
    ,"-9"
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
   
   
   else if(temp2==0.0){
      temp=temp2;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,3)
    ,""
    ," [ m ]"
    ,g,fonto,xnew,y);   
    }   
   
   int cwidth=5;
   // Leaves five extra pixels between the position row and the field rows.
   y=y+dy+5;
       
   g.setColor(Color.red);
  
   String unita= "  [ V / m ]";
   // Magnitude decays as Ex·exp(-alpha·z) with z in meters, so alpha is taken per meter. For
   // example, Ex=1, alpha=0.5 and z=2 give e^-1 ≈ 0.3679, which printdata shows as about 3.6788 x
   // 10^-1.
   double Efield=state.Ex*(
   Math.exp(-state.alpha*state.zpos[0]*state.wavelength)
   );
   // Phase in radians is -beta·z plus the reference phase Phix; it is not reduced to any range, so
   // a distant position shows a large negative value.
   double Ephase=-state.beta*state.zpos[0]*state.wavelength+state.Phix;
   // The |E| label sits at x+xshift3 = 44 and its value at x+xshift2 = 70, so the value column
   // lines up with the phase row below.
   MaestroG.subscripter("| E","A"," |",g,fonto,x+xshift3,y);
   printdata(Efield,g,fonto,x+xshift2,y,unita);
   y=y+dy+2;
   MaestroG.subscripterPhase("E","A","",g,fonto,x+xshift,y);
   MaestroG.subscripter
   ("  =  ","",""+MaestroA.rounder(Ephase,5)+" [ rad ]",g,fonto,x+xshift2,y);
       
   y=y+dy+2;
   g.setColor(Color.blue);
   unita= "  [ A / m ]";
   // H uses the same attenuation factor as E, applied to Hy.
   double Hfield=
   state.Hy*(Math.exp(-state.alpha*state.zpos[0]*state.wavelength));
   // The H phase equals the E phase minus the value Arg2 returns for the wave impedance, so both
   // phases shift together as z changes.
   double Hphase
   =-state.beta*state.zpos[0]*state.wavelength
   +state.Phix-state.wave_impedance.Arg2();
   
   MaestroG.subscripter("| H","A"," |",g,fonto,x+xshift3,y);
   printdata(Hfield,g,fonto,x+xshift2,y,unita);
   y=y+dy+2;
   MaestroG.subscripterPhase("H","A","",g,fonto,x+xshift,y);
   MaestroG.subscripter
   ("  =  ","",""+MaestroA.rounder(Hphase,5)+" [ rad ]",g,fonto,x+xshift2,y);
       
   // Column B repeats column A's layout with zpos[1], starting again at y=10 but at x=xpos3, with
   // the "B)" marker at xpos3-10.
   g.setColor(Color.red.darker());
    y=10;
    x=xpos3;
    
    temp2=state.zpos[1]*state.wavelength;
    temp=temp2;
    stringo=fm.stringWidth("zB = "+MaestroA.rounder(state.zpos[1],6)
    +" \u03bb    "
    );   
   
     MaestroG.subscripterBold("B)","","",g,12,xpos3-10,y);
     MaestroG.subscripterSanSym2("z","B",
    " = "
    +MaestroA.rounder(state.zpos[1],6)
    ,
    " \u03bb"
    ,g,fonto,x+xshift,y);
    
    xnew=x+xshift+stringo;
     
    // Same unit ladder as column A, applied to position B in meters.
    if(temp2>=1.0e+12){
    temp=temp2/1.0e+12;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,1)
   
    +" x 10"
    ,"9"
    ," [ km ]"
    ,g,fonto,xnew,y);   
       }
     else if(temp2<1.0e+12 && temp2>=1.0e+9){
    temp=temp2/1.0e+9;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,1)
   
    +" x 10"
    ,"6"
    ," [ km ]"
    ,g,fonto,xnew,y);   
    }
    else if(temp2<1.0e+09 && temp2>=1.0e+06){
    temp=temp2/1.0e+06;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,1)
  
    +" x 10"
    ,"3"
    ," [ km ]"
    ,g,fonto,xnew,y);   
    }
  
    else if(temp2<1.0e+06 && temp2>=1000.0){
    temp=temp2/1000.0;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,3)
    ,""
    ," [ km ]"
    ,g,fonto,xnew,y);   
    }
   
    else if(temp2<1000.0 && temp2>=1.0){
    temp=temp2;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ m ]"
    ,g,fonto,xnew,y);   
    }
   
    else if(temp2<1.0 && temp2>=0.01){
    temp=temp2*100.0;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ cm ]"
    ,g,fonto,xnew,y);   
    }

      else if(temp2<0.01 && temp2>=0.0001){
      temp=temp2*1000.0;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ mm ]"
    ,g,fonto,xnew,y);   
    }

      else if(temp2<0.0001 && temp2>=1.0e-6){
      temp=temp2*1.0e+6;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ \u00b5 m ]"
    ,g,fonto,xnew,y);   
    }

      else if(temp2<1.0e-06 && temp2>=1.0e-09){
      temp=temp2*1.0e+09;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    ,""
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
     
      else if(temp2<1.0e-09 && temp2>=1.0e-12){
      temp=temp2*1.0e+12;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    +" x 10"
    ,"-3"
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
   
   
          else if(temp2<1.0e-12 && temp2>=1.0e-15){
      temp=temp2*1.0e+15;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    +" x 10"
    ,"-6"
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
    
     
     else if(temp2<1.0e-15 && temp2>0.0){
      temp=temp2*1.0e+18;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,5)
    +" x 10"
    ,"-9"
    ," [ nm ]"
    ,g,fonto,xnew,y);   
    }
   else if(temp2==0.0){
      temp=temp2;
    MaestroG.superscripter
    (" = "
    +MaestroA.rounder(temp,3)
    ,""
    ," [ m ]"
    ,g,fonto,xnew,y);   
    }   
   
  
   y=y+dy+5;
       
   g.setColor(Color.red);
  
   unita= "  [ V / m ]";
   // Field and phase at B use the same formulas as at A, with zpos[1] in place of zpos[0].
   Efield=state.Ex*(
   Math.exp(-state.alpha*state.zpos[1]*state.wavelength)
   );
   Ephase=-state.beta*state.zpos[1]*state.wavelength+state.Phix;
   MaestroG.subscripter("| E","B"," |",g,fonto,x+xshift3,y);
   printdata(Efield,g,fonto,x+xshift2,y,unita);
   y=y+dy+2;
   MaestroG.subscripterPhase("E","B","",g,fonto,x+xshift,y);
   MaestroG.subscripter
   ("  =  ","",""+MaestroA.rounder(Ephase,5)+" [ rad ]",g,fonto,x+xshift2,y);
       
   g.setColor(Color.blue);
   y=y+dy+2;
   unita= "  [ A / m ]";
   Hfield=
   state.Hy*(Math.exp(-state.alpha*state.zpos[1]*state.wavelength));
   Hphase
   =-state.beta*state.zpos[1]*state.wavelength
   +state.Phix-state.wave_impedance.Arg2();
   
   MaestroG.subscripter("| H","B"," |",g,fonto,x+xshift3,y);
   printdata(Hfield,g,fonto,x+xshift2,y,unita);
   y=y+dy+2;
   MaestroG.subscripterPhase("H","B","",g,fonto,x+xshift,y);
   MaestroG.subscripter
   ("  =  ","",""+MaestroA.rounder(Hphase,5)+" [ rad ]"
   ,g,fonto,x+xshift2,y);
    
   // The caption box is centred on half the canvas width, with 10-pixel side borders and 5-pixel
   // top and bottom borders around the string.
   int yphasor=60;
   int xphasor=(this.getSize().width/2)-1;
   int xborder=10;
   int yborder=5;
   String stringa=" Phasor fields on selected phase planes ";
   g.setColor(Color.black);
   g.setFont(font12);
   fm = g.getFontMetrics(); 
   int widephasor=fm.stringWidth(stringa);
   int heightphasor=11;
   // x1 and x3 are the box's right and left edges, and x2 and x4 lie 30 pixels beyond them; y1 =
   // 60 - 5 = 55 is the line height. For example, on an 800-pixel canvas with a 240-pixel string,
   // the box spans 269 to 529 and the lines run 239–269 and 529–559.
   int x1=xphasor-(widephasor/2)-xborder+widephasor+2*xborder;
   int y1=yphasor-(heightphasor/2);
   int x2=xphasor-(widephasor/2)-xborder+widephasor+2*xborder+30;
   int x3=xphasor-(widephasor/2)-xborder;
   int x4=xphasor-(widephasor/2)-xborder-30;
   g.setColor(Color.white);
   // The box runs from y = 60 - 11 - 5 = 44 with a height of 21, so it encloses the text drawn
   // with its baseline at 60.
   g.fillRect(xphasor-(widephasor/2)-xborder,yphasor-(heightphasor)-yborder,
   widephasor+2*xborder,heightphasor+2*yborder);
   g.setColor(Color.black);
   g.drawRect(xphasor-(widephasor/2)-xborder,yphasor-(heightphasor)-yborder,
   widephasor+2*xborder,heightphasor+2*yborder);
   g.drawLine(x3,y1,x4,y1);
   g.drawLine(x1,y1,x2,y1);
   // Arrowheads go at the outer ends of the two side lines, using the codes MaestroG.drawArrow
   // takes.
   MaestroG.drawArrow(x2,y1,7,g);
   MaestroG.drawArrow(x4,y1,8,g);
   g.drawString(stringa,xphasor-(widephasor/2),yphasor);
   
       
 }// end drawGraph()   
  
 
// Prints a field magnitude as mantissa x 10^exponent followed by its unit
public static void printdata
(double field,Graphics g, int fonto, int xinit2, int y, String unita) {
	
	// Each band is a half-open interval [10^k, 10^(k+1)) tested by an independent if, so at most
	// one branch draws for a finite value. This first band also catches every negative value,
	// since it only requires field < 1e-15 and non-zero. For example, -0.5 is shown as -5e15 times
	// 10^-16.
	if(field<1.0e-15 && field!=0.0){
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+16,5)
	+"  x  10","-16"," "+unita,
    g,fonto,xinit2,y);
	} 
     // An exact zero gets a plain 0.0 with no exponent.
     if(field==0.0){
	MaestroG.superscripter("  =  "+"0.0","","" 
	+" "+unita,
    g,fonto,xinit2,y);
	 	} 
	// From here on each band multiplies by 10^-k so the mantissa lies in [1, 10); for example,
	// 3.2e-13 gives 3.2 x 10^-13.
	if(field>=1.0e-15 && field<1.0e-14){
	
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+15,5)
	+"  x  10","-15",""+" "+unita,
    g,fonto,xinit2,y);
	}
	if(field>=1.0e-14 && field<1.0e-13){
	
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+14,5)
	+"  x  10","-14",""+" "+unita,
    g,fonto,xinit2,y);
	}
    if(field>=1.0e-13 && field<1.0e-12){
	
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+13,5)
	+"  x  10","-13",""+" "+unita,
    g,fonto,xinit2,y);
	}
     if(field>=1.0e-12 && field<1.0e-11){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+12,5)+
	"  x  10","-12",""+" "+unita,
    g,fonto,xinit2,y);
	 }
	if(field>=1.0e-11 && field<1.0e-10){
	
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+11,5)
	+
	"  x  10","-11",""+" "+unita,
    g,fonto,xinit2,y);
	 
	}
	if(field>=1.0e-10 && field<1.0e-9){
	
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+10,5)
	+
	"  x  10","-10",""+" "+unita,
    g,fonto,xinit2,y);
	 
	}
    if(field>=1.0e-09 && field<1.0e-8){
	
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+09,5)
	+
	"  x  10","-9",""+" "+unita,
    g,fonto,xinit2,y);
	}
	if(field>=1.0e-8 && field<1.0e-7){

	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+08,5)
	+
	"  x  10","-8",""+" "+unita,
    g,fonto,xinit2,y);
	 
	}
	
	if(field>=1.0e-7 && field<1.0e-6){
	
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+07,5)
	+
	"  x  10","-7",""+" "+unita,
    g,fonto,xinit2,y);
	}
	if(field>=1.0e-6 && field<1.0e-5){
	
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+06,5)
	+
	"  x  10","-6",""+" "+unita,
    g,fonto,xinit2,y);
	}
	if(field>=1.0e-5 && field<1.0e-4){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+05,5)
	+
	"  x  10","-5",""+" "+unita,
    g,fonto,xinit2,y);
	 
	}
	if(field>=1.0e-4 && field<1.0e-3){
	
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+04,5)
	+
	"  x  10","-4",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	if(field>=1.0e-03 && field<1.0e-2){
	
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+03,5)
	+
	"  x  10","-3",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	
	if(field>=1.0e-2 && field<1.0e-1){
	
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+02,5)
	+
	"  x  10","-2",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	 if(field>=1.0e-1 && field<1.0e+00){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e+01,5)
	+
	"  x  10","-1",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	// Values from 1 up to but not including 100 are shown unscaled, across the next two bands; for
	// example, 42.5 shows as 42.5 with no exponent.
	if(field>=1.0e+00 && field<1.0e+01){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field,5)
	+
	"  ","",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	if(field>=1.0e+01 && field<1.0e+02){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field,5)
	+
	"  ","",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
		// Above 100 the mantissa is scaled back into [1, 10); for example, 2500 falls in the next
		// band and shows 2.5 x 10^3.
		if(field>=1.0e+02 && field<1.0e+03){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-02,5)
	+
	"  x  10","2",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	if(field>=1.0e+03 && field<1.0e+04){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-03,5)
	+
	"  x  10","3",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	 if(field>=1.0e+04 && field<1.0e+05){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-04,5)
	+
	"  x  10","4",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	 if(field>=1.0e+05 && field<1.0e+06){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-05,5)
	+
	"  x  10","5",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	if(field>=1.0e+06 && field<1.0e+07){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-06,5)
	+
	"  x  10","6",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	 if(field>=1.0e+07 && field<1.0e+08){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-07,5)
	+
	"  x  10","7",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	if(field>=1.0e+08 && field<1.0e+09){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-08,5)
	+
	"  x  10","8",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	 if(field>=1.0e+09 && field<1.0e+10){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-09,5)
	+
	"  x  10","9",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	 if(field>=1.0e+10 && field<1.0e+11){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-10,5)
	+
	"  x  10","10",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	 if(field>=1.0e+11 && field<1.0e+12){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-11,5)
	+
	"  x  10","11",""+" "+unita,
    g,fonto,xinit2,y);
	}
	 if(field>=1.0e+12 && field<1.0e+13){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-12,5)
	+
	"  x  10","12",""+" "+unita,
    g,fonto,xinit2,y);
	 }
	if(field>=1.0e+13 && field<1.0e+14){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-13,5)
	+
	"  x  10","13",""+" "+unita,
    g,fonto,xinit2,y);
	 }
	 if(field>=1.0e+14 && field<1.0e+15){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-14,5)
	+
	"  x  10","14",""+" "+unita,
    g,fonto,xinit2,y);
	 
	 }
	 if(field>=1.0e+15 && field<1.0e+16){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-15,5)
	+
	"  x  10","15",""+" "+unita,
    g,fonto,xinit2,y);
	}
	 
	if(field>=1.0e+16 && field<1.0e+17){
	  
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-16,5)
	+
	"  x  10","16",""+" "+unita,
    g,fonto,xinit2,y);
	}
	
	if(field>=1.0e+17 && field<1.0e+18){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-17,5)
	+
	"  x  10","17",""+" "+unita,
    g,fonto,xinit2,y);
	 }
 	 if(field>=1.0e+18 && field<1.0e+19){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-18,5)
	+
	"  x  10","18",""+" "+unita,
    g,fonto,xinit2,y);
	 }
	 if(field>=1.0e+19 && field<1.0e+20){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-19,5)
	+
	"  x  10","19",""+" "+unita,
    g,fonto,xinit2,y);
	 }
	
	if(field>=1.0e+20 && field<1.0e+21){
	 
	MaestroG.superscripter("  =  "+
    MaestroA.rounder(field*1.0e-20,5)
	+
	"  x  10","20",""+" "+unita,
    g,fonto,xinit2,y);
	 }
 	// At 1e21 and above the raw double is concatenated, so Java's default formatting applies, for
 	// example 2.0E21 or Infinity. NaN fails every comparison here and draws nothing.
 	if(field>=1.0e+21){
	 
	MaestroG.superscripter("  =  "+
    field+""
	+"","",""+" "+unita,
    g,fonto,xinit2,y);
	 }
		 
	
	}//  end printdata()
 
}// end class PlaneWaveOutputCanvasC
