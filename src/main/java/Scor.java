/*
 * Keeps the high-score table in the RMS store "recorduri", one record per entry, stored as
 * name;digit count;score. createAndReadRecordStore opens the store, seeds NO_RECORDS placeholders
 * when it is empty, and parses every record into the parallel playerName, scoruri and rId.
 * writeValue reloads those arrays, picks a slot and overwrites that record in place, so the record
 * count never grows past the seed. One shared instance is handed out by getObject.
 */
import java.util.Vector;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class Scor
{

	   public static Scor object = null;

	   public static final String numeRecord = "recorduri";

	   public static final int NO_RECORDS = 5;

	   RecordStore scor = null;

	   public Vector playerName = new Vector();
	   
	   public int scoruri[] = null;

	   /**
	    * Record ids, parallel to scoruri and playerName.
	    */
	   public int rId[] = null;

	   public static Scor getObject()
	   {

	     if ( object == null )
	       return object = new Scor();

	     return object;

	   }

	    /**
	     * Descending bubble sort. The && ok stops each pass after its first swap and the do loop
	     * starts again. Only scoruri and playerName are swapped; rId keeps its order.
	     */
	    public void sort()
	    {

	         String str1 = new String();
	         String str2 = new String();

	         String str = new String();

	         boolean ok = false;
	         int aux = 0;

	         do
	         {
	              ok = true;
	              for ( int i = 0 ; i < playerName.size() - 1 && ok ; i ++ )
	                if ( scoruri[ i ] < scoruri[ i + 1] )
	                {
	                    aux = scoruri[i];
	                    scoruri[i] = scoruri[i+1];
	                    scoruri[i+1] = aux;

	                    str1 = (String)playerName.elementAt(i);
	                    str2 = (String)playerName.elementAt(i+1);

	                    str  = str1;
	                    str1 = str2;
	                    str2 = str;

	                    playerName.setElementAt(str1,i);
	                    playerName.setElementAt(str2,i+1);
	                    ok = false;

	                }
	         }while( !ok );

	    }


	   public void writeValue( String nume, int val )
	   {

		   getObject().createAndReadRecordStore();


		   int x = val;
		   int poz = 0;
		   int nrc=0;

           // Digit count for the record. Example: 125 gives nrc 3 and the record "name;3;125".
           int h=val;

           if(h==0)nrc=1;
           while(h>0){nrc++;h=h/10;}

           if(val<0)nrc++;

		   // Walks down from the end, taking each entry lower than the running minimum. Example:
		   // scores 50,30,10,10,40 with 35 pick index 3, the later of the two 10s.
		   for ( int i = playerName.size() - 1 ; i >= 0 ; i -- )
		     if ( scoruri[ i ] < val )
		     {
		       poz = i;
		       val = scoruri[ i ];
		   }

		   if( scoruri[ poz ] > x )
			 return;


		   try
		   {
		          scor = RecordStore.openRecordStore( numeRecord, true );

			       byte [] r = ( nume + ";" + nrc + ";" +x ).getBytes();

			       scor.setRecord( rId[ poz ], r, 0, r.length  );

			       scor.closeRecordStore();

		   }catch( Exception e ){

			   System.out.println( "eroare inserare record store");

		   }

	   }

	   /**
	    * Example: "NoName;1;0" gives indexOf1 6 and indexOf2 8, then count 1 from position 7 and
	    * score 0 from position 9.
	    */
	   public void createAndReadRecordStore()
	   {

		         try
		         {

		                  scor = RecordStore.openRecordStore( numeRecord, true );

		                  if ( scor.getNumRecords() == 0 )
		                    for ( int i = 0; i < NO_RECORDS; ++i )
		                    {

                                byte [] inreg = ( "NoName" + ";" + "1" + ";" + "0" ).getBytes();

                                scor.addRecord(inreg,0, inreg.length );

		                    }

                          	playerName.removeAllElements();
                          	scoruri = null;
                          	int current,indexOf1,indexOf2,val;
                            // No filter or comparator, so entries come in the store's own order.
                            RecordEnumeration rEnum = scor.enumerateRecords( null, null, false );

			                        scoruri = new int[ rEnum.numRecords() ];
			                        rId = new int[ scoruri.length ];

			                        while ( rEnum.hasNextElement() )
			                        {
			                          int id = rEnum.nextRecordId();
			                          byte [] rec = scor.getRecord( id );

			                          String name = new String(rec);

			                         	indexOf1 = name.indexOf(';');
			                        	indexOf2 = name.indexOf(';', indexOf1+1);
			                      	 	// Reads a single character, so the count field must be one
			                      	 	// digit.
			                      	 	current = Integer.parseInt(name.substring(indexOf1+1, indexOf1+2));
			                      	  	val = Integer.parseInt(name.substring(indexOf2+1,indexOf2+1+current));

					                playerName.addElement(name.substring(0,indexOf1));
					                scoruri[playerName.size()-1] = val;
					                rId[playerName.size()-1] = id;
			                        }

			                        rEnum.destroy();


			 			            scor.closeRecordStore();

	           }catch( Exception e )
	             {
	                   System.out.println( "ERROR creating RecordStore" );
	               }


	       }




}
