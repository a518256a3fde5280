/*
 * Plays raw resources through one reused MediaPlayer. play resets it, loads the resource by file
 * descriptor, prepares synchronously on the caller's thread, then applies volume and looping and
 * starts. stop halts the player only if it is playing.
 */
package app.media;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import app.global.AppGlobals;

public class SoundPlayer {
    public static SoundPlayer instance;
    public MediaPlayer mediaPlayer = new MediaPlayer();

    public void play(int res,float LeftVolume,float RightVolume,boolean isLoop)
    {
        //重置
        AssetFileDescriptor fileDescriptor = AppGlobals.context.getResources().openRawResourceFd(res);
        try
        {
            // reset returns the player to idle, so setDataSource is legal even after an earlier
            // play or stop.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(),fileDescriptor.getStartOffset(),fileDescriptor.getLength());
            mediaPlayer.prepare();

        }
        catch (IOException e)
        {
            e.printStackTrace();
            // On a load failure the player is left unstarted, and the finally block still closes
            // the descriptor.
            return;
        }
        catch (IllegalStateException e)
        {
            e.printStackTrace();
            return;
        }
        finally
        {
            try
            {
                fileDescriptor.close();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        //设置左右声道音量
        mediaPlayer.setVolume(LeftVolume,RightVolume);
        //设置是否循环播放
        mediaPlayer.setLooping(isLoop);
        //开始播放
        mediaPlayer.start();
    }

    public void stop()
    {
        // Only a running player is stopped; the reset in play makes it usable again afterwards.
        if(mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
        }
    }
}
