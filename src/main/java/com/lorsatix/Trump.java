/*
 * Models an ordered pile of card codes in three parallel byte arrays, the codes plus a face flag
 * and a puyo value per position, with mycardLength counting the used slots. Insertions and
 * removals shift all three arrays together so a position's flags follow its card, while
 * card_shuffle reorders only the codes. card_check and card_take return 0 for positions past the
 * end instead of a card.
 */
package com.lorsatix;

import java.util.Random;

public class Trump implements Define {
    Random rand = new Random();
    protected byte[] mycards;
    protected byte[] mycardFace;
    protected byte[] mycardPuyo;
    
    protected int mycardLength;
    
	Trump() 
	{
		// Capacity is 57 slots; inserting beyond that throws ArrayIndexOutOfBoundsException.
		mycards = new byte[57];
		mycardFace = new byte[57];
		mycardPuyo = new byte[57];
		mycardLength=0;
	}
    
    /**
     * Clamps num to 0..length and shifts later entries up one. Example: [5,9,12] with
     * card_set(7,1) becomes [5,7,9,12]; num 8 would append.
     */
    public void card_set(int card, int num) 
    {
        if (num < 0) num = 0;
        if (num > mycardLength) num = mycardLength;
        for (int i = mycardLength; i > num; i--) 
        {
            mycards[i] = mycards[i - 1];
            mycardFace[i] = mycardFace[i - 1];
            mycardPuyo[i] = mycardPuyo[i - 1];
        }

        mycards[num] = (byte)card;
        mycardLength++;
    }

    public void card_setFirst(int card) 
    {
        card_set(card, 0);
    }

    public void card_setLast(int card) 
    {
        card_set(card, mycardLength);
    }

    public int card_check(int num) 
    {
        if (num >= mycardLength) return 0;
        return mycards[num];
    }
    
    public int card_checkFirst() 
    {
        return card_check(0);
    }

    public int card_checkLast() 
    {
    	if (mycardLength == 0) return 0;
        return card_check(mycardLength - 1);
    }

    public int card_checkBooby() 
    {
    	// 2枚未満なら最後から2番目のカードは無い
    	if (mycardLength < 2) return 0;
        return card_check(mycardLength - 2);
    }

     public void card_face(int num) 
    {
        mycardFace[num] = 1;
    }

    public void card_faceAll() 
    {
        for (int i = 0; i < mycardLength; i++) 
        {
            card_face(i);
        }
    }

    public void card_back(int num) 
    {
        mycardFace[num] = 0;
    }

    public void card_backAll() 
    {
        for (int i = 0; i < mycardLength; i++)
        {
            card_back(i);
        }
    }

    public int card_isFace(int num) 
    {
        return mycardFace[num];
    }
    
    public int card_puyoStep(int num) 
    {
    	return mycardPuyo[num];
    }

    /**
     * Mode 0 builds 56 entries, codes 1 to 52 followed by four 54s; mode 1 builds 1 to 52; any
     * other mode leaves the pile empty; then shuffles.
     */
    public void card_initialize(int Mode)
    {
    	mycardLength =0;
    	if ( Mode == 0 )
    	{
    	    for (int i = 1; i < (4 * 14) + 1; i++) 
            {
                if(i>=(4 * 13) + 1)
                {
                	mycards[mycardLength++] = 54;
                }
                else
                {
                	mycards[mycardLength++] = (byte)i;
                }
            }
    	}
    	else
    	if ( Mode == 1 )
	    {
    	    for (int i = 1; i < (4 * 13) + 1; i++)
            {
                mycards[mycardLength++] = (byte)i;
            }
   		}
    	card_shuffle();
    }
    
    
    public void card_deleteAll()
    {
    	mycardLength = 0;
    }
    
    public void card_shuffle() 
    {
        byte[] backcard = new byte[mycardLength];
        int i;
        
        for (i = 0; i < mycardLength; i++) 
        {
            backcard[i] = mycards[i];
        }

        // Example with [A,B,C]: i=2 drawing 0 puts A in slot 2 and leaves pool [C,B]; i=1 drawing
        // 1 gives B; i=0 takes C, so the result is [C,B,A].
        for (i = mycardLength - 1; i >=0; i--) 
        {
        	int rnd ;

	        // Slot i draws from backcard[0..i], and the drawn slot is refilled with backcard[i],
	        // so the undrawn cards stay packed below i.
	        if ( i <=0 )  rnd = 0;
	        else  		  rnd =Math.abs(rand.nextInt()%(i+1));
	        
            mycards[i] = backcard[rnd];
            backcard[rnd] = backcard[i];
        }
    }

    /**
     * An out-of-range num yields 0 and changes nothing, which lets card_takeLast on an empty pile
     * return 0; otherwise later entries shift down one.
     */
    public int card_take(int num)
    {
    	int ret;
    	
    	if (num < 0)
    	{
    	    ret = 0;
    	}
    	else if (num >= mycardLength)
    	{
        	ret = 0;
    	}
    	else
    	{
	        ret = mycards[num];
	        mycardPuyo[num] = 0;
	
	        for (int i = num; i < mycardLength - 1; i++)
	        {
	            mycards[i] = mycards[i + 1];
	            mycardFace[i] = mycardFace[i + 1];
	            mycardPuyo[i] = mycardPuyo[i + 1];
	        }
	        mycardLength--;
    	}
       return ret;
    }
    
    public int card_takeFirst() 
    {
        return card_take(0);
    }

    public int card_takeLast() 
    {
        return card_take(mycardLength - 1);
    }
    
    /**
     * Copies the source's used slots and length; slots past that length keep old values but are
     * unreachable.
     */
    public void card_copy(Trump srctrump) 
    {

        for (int i = 0; i < srctrump.mycardLength; i++) 
        {
            mycards[i] = srctrump.mycards[i];
            mycardFace[i] = srctrump.mycardFace[i];
            mycardPuyo[i] = srctrump.mycardPuyo[i];
        }
        mycardLength = srctrump.mycardLength;
    }
    
    public int card_length() 
    {
        return mycardLength;
    }
}
