/*
 * Shows a chosen scale on a fretboard screen. It marks every note label that belongs to the scale
 * and prints the scale name, the root and the note list. The scale tables are built when the
 * object is constructed, and each one holds the notes of one interval pattern for all twelve
 * roots. onCreate loads the layout and calls elegxosklimakon, which hides every label with Reset,
 * passes the chosen table to emfanish7extended, and formats the root's row as text with
 * sxhmatismossequency7 or sxhmatismossequency5. The scale and root strings come from the inherited
 * klimaka and rootnote and are held in klimakaupdated and rootnoteupdated, which all the drawing
 * and formatting methods read.
 */
package telvatro.guitarlite;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Uses the layout R.layout.guitar. Its state lives in instance fields, so each new instance
 * rebuilds the tables and copies the inherited choice again.
 */
public class guitar extends guitarchoose
{    
	
	 /**
	  * Two octaves of sharp-only names, so a root index (0 to 11) plus an interval (0 to 11) can
	  * index the array directly without wrapping; the largest index reached is 11+11=22. Flat
	  * names never appear in the output: F major yields A# rather than Bb.
	  */
	 static String []  notes={"C","C#", "D","D#","E","F","F#","G","G#","A","A#","B","C","C#", "D","D#","E","F","F#","G","G#","A","A#","B"};
	 /**
	  * Each table has one row per root index, from C=0 up to B=11, and lists that root's scale
	  * notes in order with the root repeated after them. For example, major row 2 (D) reads D, E,
	  * F#, G, A, B, C#, D. As instance field initializers, these run on construction, before
	  * onCreate.
	  */
	 String[][] byzantine=numberstonotes7(0,1,4,5,7,8,11);
	 String[][] major=numberstonotes7(0,2,4,5,7,9,11);
	 String[][] harmonicminor=numberstonotes7(0,2,3,5,7,8,11);
	 String[][] minorascending=numberstonotes7(0,2,3,5,7,9,11);
	 String[][] minordescending=numberstonotes7(0,2,3,5,7,8,10);
	 /**
	  * Pentatonic tables fill only columns 0 to 5, with the root repeated in column 5. Columns 6
	  * to 11 stay null, and a null argument never equals a label's text in emfanish7.
	  */
	 String[][] pentatonicmajor=numberstonotes5(0,2,4,7,9);
	 String[][] pentatonicminor=numberstonotes5(0,3,5,7,10);
	 String[][] spanishgypsy=numberstonotes7(0,1,4,5,7,8,10);
	 String[][] romanianminor=numberstonotes7(0,2,3,6,7,9,10);
	 String[][] dorian=numberstonotes7(0,2,3,5,7,9,10);
	 String[][] phrygian=numberstonotes7(0,1,3,5,7,8,10);
	 String[][] lydian=numberstonotes7(0,2,4,6,7,9,11);
	 String[][] mixolydian=numberstonotes7(0,2,4,5,7,9,10);
	 String[][] locrian=numberstonotes7(0,1,3,5,6,8,10);
	
	/**
	 * Copy of the inherited scale name taken at construction. elegxosklimakon and the formatters
	 * read this copy, not klimaka itself.
	 */
	String klimakaupdated=klimaka;
	/**
	 * Root name in the slash form ("C#/Db") that emfanish7 and the sequence builders compare
	 * against. A root string outside their twelve names leaves the fretboard empty and the note
	 * list blank.
	 */
	String rootnoteupdated=rootnote;
	/**
	 * Note list last built by elegxosklimakon. It keeps its previous value, initially empty, when
	 * the scale name matches no table.
	 */
	String sequency="";
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	  {
	    
	    super.onCreate(savedInstanceState);
	    // The layout must be set before elegxosklimakon runs, because every label lookup goes
	    // through findViewById on this content.
	    setContentView(R.layout.guitar);
	    // The keep-screen-on flag applies while this window is shown.
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    
	    // Each recognised scale name is copied into klimakaupdated again; an unrecognised name
	    // leaves the value copied at construction.
	    if(klimaka.equals("Major"))
	    {
	    	  klimakaupdated=klimaka;
	    }
	    if(klimaka.equals("Minor Descending"))
	    {
	    	klimakaupdated=klimaka;
	   }
	   if(klimaka.equals("Minor Ascending"))
	   {
		  klimakaupdated=klimaka;
	   }
   if(klimaka.equals("Harmonic Minor"))
   {
	  klimakaupdated=klimaka;
 }
  if(klimaka.equals("Pentatonic Major"))
  {
	  klimakaupdated=klimaka;
}
if(klimaka.equals("Pentatonic Minor"))
{
  klimakaupdated=klimaka;
}
if(klimaka.equals("Byzantine"))
{
  klimakaupdated=klimaka;
}
if(klimaka.equals("Spanish Gypsy"))
{
  klimakaupdated=klimaka;
}
if(klimaka.equals("Romanian Minor"))
{
  klimakaupdated=klimaka;
}
if(klimaka.equals("Dorian"))
{
  klimakaupdated=klimaka;
}
if(klimaka.equals("Phrygian"))
{
  klimakaupdated=klimaka;
}
if(klimaka.equals("Lydian"))
{
  klimakaupdated=klimaka;
}
if(klimaka.equals("Mixolydian"))
{
  klimakaupdated=klimaka;
}
if(klimaka.equals("Locrian"))
{
  klimakaupdated=klimaka;
}
	   // Runs last so that the layout already exists when labels are looked up and the caption is
	   // written.
	   elegxosklimakon();
	  
	  }
	  /**
	   * Calls emfanish7 once per root name. emfanish7 draws only when its root equals
	   * rootnoteupdated, so at most one of the twelve calls changes any label. The pentatonic
	   * tables use this method too: it compares all eight columns, and their null cells match
	   * nothing.
	   */
	  private void emfanish7extended(String[][] klimaka)
		{
			
			   
		  emfanish7(klimaka,"A"); 
		  emfanish7(klimaka,"A#/Bb"); 
		  emfanish7(klimaka,"B"); 
		  emfanish7(klimaka,"C");
	      emfanish7(klimaka,"C#/Db");
		  emfanish7(klimaka,"D");
		  emfanish7(klimaka,"D#/Eb");
		  emfanish7(klimaka,"E");
		  emfanish7(klimaka,"F"); 
		  emfanish7(klimaka,"F#/Gb");
		  emfanish7(klimaka,"G");
		  emfanish7(klimaka,"G#/Ab");
		 
			
		}
		/**
		 * Maps the root name to its row index. Only if that name is the selected root does it walk
		 * a fixed set of label ids and show each label whose text equals any of the first eight
		 * cells of that row. Labels are found by building their resource names at run time, so the
		 * layout must define each id; a missing one makes findViewById return null and the getText
		 * call throw.
		 */
		private void emfanish7(String[][] klimaka,String roottimh)
		{
			
		
		
		  // Row index into the scale table, C=0 up to B=11. It stays 0 for a name not listed, but
		  // such a name also fails the root check below.
		  int timhklimakas=0;
		
		
		
		if(roottimh.equals("C"))
		{
			timhklimakas=0;
		}
		
		if(roottimh.equals("C#/Db"))
		{
			timhklimakas=1;
	    }

		if(roottimh.equals("D"))
		{
			timhklimakas=2;
		}
		
		if(roottimh.equals("D#/Eb"))
		{
			timhklimakas=3;
        }
		
        if(roottimh.equals("E"))
		{
			timhklimakas=4;
		}
		
		if(roottimh.equals("F")) 
		{
			timhklimakas=5;
			
		}
		
		if(roottimh.equals("F#/Gb"))
		{
			timhklimakas=6;
		}
		
		if(roottimh.equals("G"))
		{
			timhklimakas=7;
		}
		
		if(roottimh.equals("G#/Ab"))
		{
			timhklimakas=8;
		}
		
		if(roottimh.equals("A"))
		{
			timhklimakas=9;
			
		}
		
		if(roottimh.equals("A#/Bb"))
		{
			timhklimakas=10;
			
		}
		
		if(roottimh.equals("B"))
		{
			timhklimakas=11;
			
		}
		
        
     // Show every fretboard label whose note belongs to the scale of the selected root
     if(rootnoteupdated.equals(roottimh))
		{
    	 // Each fret index i from 0 to 11 has the base label "note"+i plus nine labels with
    	 // suffixes a to i. An i of 0 or 7 also has j and k, an i of 1 to 6, 8 or 9 has j only,
    	 // and 10 and 11 have none beyond i.
    	 for(int i=0;i<12;i++)
 		{
 			String noteNumber=Integer.toString(i);
 			int j;
 			String resName="note"+noteNumber;
 			// getIdentifier turns the built name, for example "note3" or "note3a", into the
 			// numeric id that findViewById needs.
 			int resId=getResources().getIdentifier(resName, "id", getPackageName());
		    TextView n=findViewById(resId);
		   for(j=0;j<8;j++)
		   {
			   // Compares against eight cells. For a seven-note scale, the repeated root in column
			   // 7 matches the same label as column 0 and changes nothing. Labels are only ever
			   // made visible here, which is why Reset must run first.
			   if(n.getText().equals(klimaka[timhklimakas][j]))
			   {
				   n.setVisibility(View.VISIBLE);
			   }
			  
		   }
		   resName="note"+noteNumber+"a";
			resId=getResources().getIdentifier(resName, "id", getPackageName());
			TextView n1=findViewById(resId);
			 for(j=0;j<8;j++)
			   {
				   if(n1.getText().equals(klimaka[timhklimakas][j]))
				   {
					   n1.setVisibility(View.VISIBLE);
				   }
				   
			   }
			 resName="note"+noteNumber+"b";
				resId=getResources().getIdentifier(resName, "id", getPackageName());
				TextView n2=findViewById(resId);
				 for(j=0;j<8;j++)
				   {
					   if(n2.getText().equals(klimaka[timhklimakas][j]))
					   {
						  n2.setVisibility(View.VISIBLE);
					   }
					  
				   }
				 resName="note"+noteNumber+"c";
					resId=getResources().getIdentifier(resName, "id", getPackageName());
					TextView n3=findViewById(resId);
					 for(j=0;j<8;j++)
					   {
						   if(n3.getText().equals(klimaka[timhklimakas][j]))
						   {
							   n3.setVisibility(View.VISIBLE);
						   }
						   
					   }
					 resName="note"+noteNumber+"d";
						resId=getResources().getIdentifier(resName, "id", getPackageName());
						TextView n4=findViewById(resId);
						 for(j=0;j<8;j++)
						   {
							   if(n4.getText().equals(klimaka[timhklimakas][j]))
							   {
								   n4.setVisibility(View.VISIBLE);
							   }
							   
						   }
						 resName="note"+noteNumber+"e";
						 resId=getResources().getIdentifier(resName, "id", getPackageName());
						 TextView n5=findViewById(resId);
						 for(j=0;j<8;j++)
						 {
							 if(n5.getText().equals(klimaka[timhklimakas][j]))
							 {
								 n5.setVisibility(View.VISIBLE);
							 }
							 
						}
						 resName="note"+noteNumber+"f";
						 resId=getResources().getIdentifier(resName, "id", getPackageName());
						 TextView n6=findViewById(resId);
						for(j=0;j<8;j++)
						{
							 if(n6.getText().equals(klimaka[timhklimakas][j]))
							 {
								 n6.setVisibility(View.VISIBLE);
							 }
							 
						}
						 resName="note"+noteNumber+"g";
						 resId=getResources().getIdentifier(resName, "id", getPackageName());
						 TextView n7=findViewById(resId);
						for(j=0;j<8;j++)
						 {
							if(n7.getText().equals(klimaka[timhklimakas][j]))
							{
								 n7.setVisibility(View.VISIBLE);
							}
							 
						}
						 resName="note"+noteNumber+"h";
						 resId=getResources().getIdentifier(resName, "id", getPackageName());
						 TextView n8=findViewById(resId);
					    for(j=0;j<8;j++)
						{
							if(n8.getText().equals(klimaka[timhklimakas][j]))
							{
						      n8.setVisibility(View.VISIBLE);
							}
							 
						}
					    resName="note"+noteNumber+"i";
						resId=getResources().getIdentifier(resName, "id", getPackageName());
						TextView n9=findViewById(resId);
					    for(j=0;j<8;j++)
						{
							if(n9.getText().equals(klimaka[timhklimakas][j]))
							{
						       n9.setVisibility(View.VISIBLE);
							}
							 
						}
					    
						// The extra labels handled in these two branches must stay the same set as
						// in Reset, or a label shown for one choice is not hidden for the next.
						if((i==0)||(i==7))
						{
							resName="note"+noteNumber+"j";
							resId=getResources().getIdentifier(resName, "id", getPackageName());
							TextView nA=findViewById(resId);
							 for(j=0;j<8;j++)
							   {
								   if(nA.getText().equals(klimaka[timhklimakas][j]))
								   {
									   nA.setVisibility(View.VISIBLE);
								   }
								   
							   }
							
							resName="note"+noteNumber+"k";
							resId=getResources().getIdentifier(resName, "id", getPackageName());
							TextView nB=findViewById(resId);
							 for(j=0;j<8;j++)
							   {
								   if(nB.getText().equals(klimaka[timhklimakas][j]))
								   {
									   nB.setVisibility(View.VISIBLE);
								   }
							   }
						}
						if((i==1)||(i==2)||(i==3)||(i==4)||(i==5)||(i==6)||(i==8)||(i==9))
						{
							resName="note"+noteNumber+"j";
							resId=getResources().getIdentifier(resName, "id", getPackageName());
							TextView nA=findViewById(resId);
							 for(j=0;j<8;j++)
							   {
								   if(nA.getText().equals(klimaka[timhklimakas][j]))
								   {
									   nA.setVisibility(View.VISIBLE);
								   }
								   
							   }
						
						}
 }
		}
  
		
		} 
		/**
		 * Builds a 12-row table in which row r holds notes[r+n1] to notes[r+n7] in columns 0 to 6,
		 * and notes[r+n1] again in column 7; columns 8 to 11 stay null. With intervals from 0 to
		 * 11 the highest index is 22, inside the 24-entry notes array; a larger interval would run
		 * past its end. Example: harmonic minor on A (row 9) reads 9, 11, 12, 14, 16, 17, 20,
		 * giving A, B, C, D, E, F, G#, A.
		 */
		private String[][] numberstonotes7(int n1,int n2,int n3,int n4,int n5,int n6,int n7)
		{
			  
	    	  int notecode=0;
	    	  String[][] pinakas=new String[12][12];
	    	  // The body runs before the test, and with notecode starting at 0 the loop fills
	    	  // exactly rows 0 to 11.
	    	  do
	    	   { 
	    		  pinakas[notecode][0]=notes[(notecode+n1)];
	        	  pinakas[notecode][1]=notes[(notecode+n2)];
	    		  pinakas[notecode][2]=notes[(notecode+n3)];
	    		  pinakas[notecode][3]=notes[(notecode+n4)];
	    		  pinakas[notecode][4]=notes[(notecode+n5)];
	    		  pinakas[notecode][5]=notes[(notecode+n6)];
	    		  pinakas[notecode][6]=notes[(notecode+n7)];
	    		  pinakas[notecode][7]=notes[(notecode+n1)];
	    		  notecode++;
	    	   
	    	   } while(notecode<12);
	    	  return pinakas;
	        }
		/**
		 * Same scheme for five intervals: columns 0 to 4 hold the scale and column 5 repeats the
		 * root. Pentatonic major on G (row 7) reads 7, 9, 11, 14, 16, giving G, A, B, D, E, G.
		 */
		private String[][] numberstonotes5(int n1,int n2,int n3,int n4,int n5)
		{
			  
	    	  int notecode=0;
	    	  String[][] pinakas=new String[12][12];
	    	  do
	    	   { 
	    		  pinakas[notecode][0]=notes[(notecode+n1)];
	        	  pinakas[notecode][1]=notes[(notecode+n2)];
	    		  pinakas[notecode][2]=notes[(notecode+n3)];
	    		  pinakas[notecode][3]=notes[(notecode+n4)];
	    		  pinakas[notecode][4]=notes[(notecode+n5)];
	    		  pinakas[notecode][5]=notes[(notecode+n1)];
	    		  notecode++;
	    	   
	    	   } while(notecode<12);
	    	  return pinakas;
	        }
		private String[][] numberstonotes6(int n1,int n2,int n3,int n4,int n5,int n6)
		{
			  
	    	  int notecode=0;
	    	  String[][] pinakas=new String[12][12];
	    	  do
	    	   { 
	    		  pinakas[notecode][0]=notes[(notecode+n1)];
	        	  pinakas[notecode][1]=notes[(notecode+n2)];
	    		  pinakas[notecode][2]=notes[(notecode+n3)];
	    		  pinakas[notecode][3]=notes[(notecode+n4)];
	    		  pinakas[notecode][4]=notes[(notecode+n5)];
	    		  pinakas[notecode][5]=notes[(notecode+n6)];
	    		  pinakas[notecode][6]=notes[(notecode+n1)];
	    		  notecode++;
	    	   
	    	   } while(notecode<12);
	    	  return pinakas;
	        }
		
		/**
		 * Hides every fretboard label with INVISIBLE, which keeps each label's space in the
		 * layout. It uses the same id scheme and per-fret extras as emfanish7, so no label shown
		 * by an earlier call stays visible.
		 */
		private void Reset()
		{
			for(int i=0;i<12;i++)
	    	  {
	    		 
	    		  String noteNumber=Integer.toString(i);
	    			String resName="note"+noteNumber;
	    			int resId=getResources().getIdentifier(resName, "id", getPackageName());
	    			TextView n=findViewById(resId);
	    			n.setVisibility(View.INVISIBLE);
	    			resName="note"+noteNumber+"a";
	    			resId=getResources().getIdentifier(resName, "id", getPackageName());
	    			TextView n1=findViewById(resId);
	    			n1.setVisibility(View.INVISIBLE);
	    			resName="note"+noteNumber+"b";
	    			resId=getResources().getIdentifier(resName, "id", getPackageName());
	    			TextView n2=findViewById(resId);
	    			n2.setVisibility(View.INVISIBLE);
	    			resName="note"+noteNumber+"c";
	    			resId=getResources().getIdentifier(resName, "id", getPackageName());
	    			TextView n3=findViewById(resId);
	    			n3.setVisibility(View.INVISIBLE);
	    			resName="note"+noteNumber+"d";
	    			resId=getResources().getIdentifier(resName, "id", getPackageName());
	    			TextView n4=findViewById(resId);
	    			n4.setVisibility(View.INVISIBLE);
	    			resName="note"+noteNumber+"e";
	    			resId=getResources().getIdentifier(resName, "id", getPackageName());
	    			TextView n5=findViewById(resId);
	    			n5.setVisibility(View.INVISIBLE);
	    			resName="note"+noteNumber+"f";
	    			resId=getResources().getIdentifier(resName, "id", getPackageName());
	    			TextView n6=findViewById(resId);
	    			n6.setVisibility(View.INVISIBLE);
	    			resName="note"+noteNumber+"g";
	    			resId=getResources().getIdentifier(resName, "id", getPackageName());
	    			TextView n7=findViewById(resId);
	    			n7.setVisibility(View.INVISIBLE);
	    			resName="note"+noteNumber+"h";
	    			resId=getResources().getIdentifier(resName, "id", getPackageName());
	    			TextView n8=findViewById(resId);
	    			n8.setVisibility(View.INVISIBLE);
	    			resName="note"+noteNumber+"i";
	    			resId=getResources().getIdentifier(resName, "id", getPackageName());
	    			TextView n9=findViewById(resId);
	    			n9.setVisibility(View.INVISIBLE);
	    				// Frets 0 and 7 carry two extra labels (j and k), the frets in the next
	    				// branch one (j), and frets 10 and 11 none; this matches emfanish7
	    				// exactly.
	    				if((i==0)||(i==7))
	    				{
	    				
	    					resName="note"+noteNumber+"j";
	    					resId=getResources().getIdentifier(resName, "id", getPackageName());
			    			TextView nA=findViewById(resId);
			    			nA.setVisibility(View.INVISIBLE);
			    			resName="note"+noteNumber+"k";
			    			resId=getResources().getIdentifier(resName, "id", getPackageName());
			    			TextView nB=findViewById(resId);
			    			nB.setVisibility(View.INVISIBLE);
	    				}
	    				if((i==1)||(i==2)||(i==3)||(i==4)||(i==5)||(i==6)||(i==8)||(i==9))
	    				{
	    				
	    					resName="note"+noteNumber+"j";
	    					resId=getResources().getIdentifier(resName, "id", getPackageName());
			    			TextView nA=findViewById(resId);
			    			nA.setVisibility(View.INVISIBLE);
			    			
	    				}
	    		  
	    	  }
		}
		/**
		 * Public entry that redraws the whole screen from klimakaupdated and rootnoteupdated:
		 * clear the labels, show the matching scale, rebuild the note list, then write the
		 * caption. A scale name that matches none of the checks leaves every label hidden and
		 * sequency unchanged.
		 */
		public void elegxosklimakon()
	    {
	    
				// Must come first, because emfanish7 only turns labels on and never off.
				Reset();
			
				
				// These are separate ifs rather than else-if, but the names are all different, so
				// at most one branch runs for a given klimakaupdated.
				if(klimakaupdated.equals("Byzantine"))
				{
					emfanish7extended(byzantine);
					sequency=sxhmatismossequency7(byzantine);
				}
				
				if(klimakaupdated.equals("Major"))
				{ 
					emfanish7extended(major);
					sequency=sxhmatismossequency7(major);
				}
				
				if(klimakaupdated.equals("Minor Descending"))
				{
					emfanish7extended(minordescending);
					sequency=sxhmatismossequency7(minordescending);
				}
				
				if(klimakaupdated.equals("Minor Ascending"))
				{
					emfanish7extended(minorascending);
					sequency=sxhmatismossequency7(minorascending);
				}
				
				if(klimakaupdated.equals("Harmonic Minor"))
				{
					emfanish7extended(harmonicminor);
					sequency=sxhmatismossequency7(harmonicminor);
				}
				if(klimakaupdated.equals("Spanish Gypsy"))
				{
					emfanish7extended(spanishgypsy);
					sequency=sxhmatismossequency7(spanishgypsy);
				}
				if(klimakaupdated.equals("Romanian Minor"))
				{
					emfanish7extended(romanianminor);
					sequency=sxhmatismossequency7(romanianminor);
				}
				if(klimakaupdated.equals("Dorian"))
				{
					emfanish7extended(dorian);
					sequency=sxhmatismossequency7(dorian);
				}
				if(klimakaupdated.equals("Phrygian"))
				{
					emfanish7extended(phrygian);
					sequency=sxhmatismossequency7(phrygian);
				}
				if(klimakaupdated.equals("Lydian"))
				{
					emfanish7extended(lydian);
					sequency=sxhmatismossequency7(lydian);
				}
				if(klimakaupdated.equals("Mixolydian"))
				{
					emfanish7extended(mixolydian);
					sequency=sxhmatismossequency7(mixolydian);
				}
				if(klimakaupdated.equals("Locrian"))
				{
					emfanish7extended(locrian);
					sequency=sxhmatismossequency7(locrian);
				}
				
				// Pentatonic tables go through the five-note formatter, which leaves out the
				// repeated root; the seven-note formatter includes it.
				if(klimakaupdated.equals("Pentatonic Major"))
				{
					emfanish7extended(pentatonicmajor);
					sequency=sxhmatismossequency5(pentatonicmajor);
				}
				if(klimakaupdated.equals("Pentatonic Minor"))
				{
					emfanish7extended(pentatonicminor);
					sequency=sxhmatismossequency5(pentatonicminor);
				}
				// The caption has three lines, for example "Scale: Major", "Rootnote: C", then "C,
				// D, E, F, G, A, B, C".
				TextView tit=findViewById(R.id.sunxordia);
	            tit.setText("Scale:"+" "+klimakaupdated+"\nRootnote:"+" "+rootnoteupdated+"\n"+sequency);
	   }
		/**
		 * Picks the row whose index matches rootnoteupdated (C=0 to B=11) and joins its first
		 * eight cells with ", ", with no separator after the last. A root name outside the twelve
		 * checked gives an empty string. Example: Dorian on D (row 2) gives "D, E, F, G, A, B, C,
		 * D".
		 */
		public String sxhmatismossequency7(String[][] klimaka)
		{
			String sxhmatismos="";
			String temp;
			if(rootnoteupdated.equals("C"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[0][i];
					// Index 7 is the last entry, the repeated root, so it gets no trailing comma.
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("C#/Db"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[1][i];
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("D"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[2][i];
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("D#/Eb"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[3][i];
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("E"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[4][i];
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("F"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[5][i];
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("F#/Gb"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[6][i];
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("G"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[7][i];
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("G#/Ab"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[8][i];
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("A"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[9][i];
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("A#/Bb"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[10][i];
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("B"))
			{
				for(int i=0;i<8;i++)
				{
					temp=klimaka[11][i];
					if(i!=7)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			return sxhmatismos;
		}
		/**
		 * Works like the seven-note formatter but joins only columns 0 to 4, so the repeated root
		 * in column 5 is left out. Pentatonic minor on A (row 9) reads notes 9, 12, 14, 16, 19 and
		 * gives "A, C, D, E, G".
		 */
		public String sxhmatismossequency5(String[][] klimaka)
		{
                	String sxhmatismos="";
			String temp;
			if(rootnoteupdated.equals("C"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[0][i];
					// Index 4 is the fifth and last note joined, so it gets no trailing comma.
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("C#/Db"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[1][i];
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("D"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[2][i];
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("D#/Eb"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[3][i];
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("E"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[4][i];
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("F"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[5][i];
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("F#/Gb"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[6][i];
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("G"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[7][i];
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("G#/Ab"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[8][i];
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("A"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[9][i];
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("A#/Bb"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[10][i];
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("B"))
			{
				for(int i=0;i<5;i++)
				{
					temp=klimaka[11][i];
					if(i!=4)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			return sxhmatismos;
		} 
		public String sxhmatismossequency6(String[][] klimaka)
		{
			String sxhmatismos="";
			String temp;
			if(rootnoteupdated.equals("C"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[0][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("C#/Db"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[1][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("D"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[2][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("D#/Eb"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[3][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("E"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[4][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("F"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[5][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("F#/Gb"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[6][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("G"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[7][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("G#/Ab"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[8][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("A"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[9][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("A#/Bb"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[10][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			if(rootnoteupdated.equals("B"))
			{
				for(int i=0;i<6;i++)
				{
					temp=klimaka[11][i];
					if(i!=5)
					{
						sxhmatismos=sxhmatismos+temp+", ";
					}
				else
					 {
						sxhmatismos=sxhmatismos+temp;
					}
					
				}
			}
			return sxhmatismos;
		}
		
}
