/*
 * Plays, pauses and releases MediaPlayer objects the caller owns, printing the stack trace of any
 * IllegalStateException from play or pause; after starting playback it registers itself so that
 * onCompletion sets m_bIsBgmEnd.
 */
package com.lorsatix;

import android.media.MediaPlayer;

public class SoundManager implements MediaPlayer.OnCompletionListener
{
	public final static int SOUND_TYPE_BGM = 0;
	public final static int SOUND_TYPE_SE = 1;
	
	private boolean m_bIsBgmEnd=false;
	
	public void fncPlaySound(MediaPlayer mPlayer,boolean   bManorFlg)
	{
		try 
		{    
		  	// With bManorFlg true the call does nothing; otherwise playback restarts from the
		  	// beginning.
		  	if ( !bManorFlg )
		  	{
		  		mPlayer.seekTo(0);
	            mPlayer.start();
	            // 処理完了のコールバックを受け取る
	            mPlayer.setOnCompletionListener(this);
		  	}
	    } 
		catch (IllegalStateException e) 
	    {
	        e.printStackTrace();
	    }
	}

	public void fncStopSound(MediaPlayer mPlayer)
	{
		try 
		{    
	        if (mPlayer != null)
	        {
	        	mPlayer.pause();
	        }
	    } 
		catch (IllegalStateException e) 
	    {
	        e.printStackTrace();
	    }
	}
	
	@Override
	public void onCompletion(MediaPlayer MP)
	{
		m_bIsBgmEnd = true;
	}
	
	public void fncReleaseSound(MediaPlayer   mPlayer)
	{
		mPlayer.stop();
		mPlayer.release();
		mPlayer.setOnCompletionListener(null);
	
	}
}
