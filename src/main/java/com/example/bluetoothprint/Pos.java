package com.example.bluetoothprint;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes a receipt to an ESC/POS printer: commands and text go straight to the printer's stream
 * (a Bluetooth socket's), text in the given encoding (GBK for Chinese printers).
 */
public class Pos {
    private static final int ESC = 0x1B, GS = 0x1D, LF = 0x0A, HT = 0x09;

    private final OutputStream out;
    private final String encoding;

    /** Resets the printer (ESC @) so that no setting of an earlier job carries over. */
    public Pos(OutputStream out, String encoding) throws IOException {
        this.out = out;
        this.encoding = encoding;
        out.write(new byte[]{ESC, '@'});
    }

    /** Alignment (ESC a n): 0 left, 1 centre, 2 right. */
    public void printLocation(int position) throws IOException {
        out.write(new byte[]{ESC, 'a', (byte) position});
    }

    /** Absolute position from the line start (ESC $ nL nH), in dots: light + weight * 256. */
    public void printLocation(int light, int weight) throws IOException {
        out.write(new byte[]{ESC, '$', (byte) light, (byte) weight});
    }

    /** Bold on or off (ESC E n). */
    public void bold(boolean on) throws IOException {
        out.write(new byte[]{ESC, 'E', (byte) (on ? 1 : 0)});
    }

    /** length horizontal tabs. */
    public void printTabSpace(int length) throws IOException {
        for (int i = 0; i < length; i++) out.write(HT);
    }

    /** length spaces. */
    public void printWordSpace(int length) throws IOException {
        for (int i = 0; i < length; i++) out.write(' ');
    }

    public void printText(String text) throws IOException {
        out.write(text.getBytes(encoding));
    }

    public void printTextNewLine(String text) throws IOException {
        printText(text);
        out.write(LF);
    }

    /** lineNum empty lines. */
    public void printLine(int lineNum) throws IOException {
        for (int i = 0; i < lineNum; i++) out.write(LF);
    }

    /** Feeds the paper to the cutter and cuts it partly (GS V 66 0), then sends everything. */
    public void feedAndCut() throws IOException {
        out.write(new byte[]{GS, 'V', 66, 0});
        out.flush();
    }
}
