/*
 * Runs image-header lookups, a bitmap-to-drawable decoder and several forms of
 * MediationAdapterBridge under Robolectric, checking each against what it should produce.
 * ImageHeaderLookup is fed streams, buffers and descriptor-backed readers, with both real and stub
 * parsers. The bridge is built four ways: as an encoder delegate, as a caption-track fan-out, as a
 * web-view event dispatcher and as a mediation ad listener. The caption, web-view and listener
 * forms append their callbacks to the shared log list, so assertions can compare the exact order
 * of calls.
 */
package bitmap;

import static com.bumptech.glide.load.ImageHeaderParser.ImageType.*;
import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.system.Os;
import com.bumptech.glide.load.*;
import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.*;
import com.bumptech.glide.load.resource.bitmap.*;
import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.*;
import k7.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GlideBridgeTest {
    /**
     * Minimal JPEG header. The tests expect the default parser to report orientation 6 for it.
     */
    static final byte[] JB = b(0xFF, 0xD8, 0xFF, 0xE1, 0, 34, 'E', 'x', 'i', 'f', 0, 0, 'M', 'M', 0, 42, 0, 0, 0, 8,
            0, 1, 1, 0x12, 0, 3, 0, 0, 0, 1, 0, 6, 0, 0, 0, 0, 0, 0, 0xFF, 0xD9);
    /**
     * Short PNG header. The tests expect getType to report PNG from these bytes alone.
     */
    static final byte[] PB = b(0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 13, 'I', 'H', 'D', 'R', 0, 0, 0, 1, 0, 0, 0, 1, 8, 2, 0, 0, 0);
    ArrayPool pool = new LruArrayPool();
    List<ImageHeaderParser> ps = List.of(new DefaultImageHeaderParser());
    Resources res = RuntimeEnvironment.getApplication().getResources();
    Options o = null; // handed on only; Glide's Options needs androidx.collection, not on this classpath
    /**
     * Shared call record. Caption outputs, the gd0 callback and the proxied listener all append
     * here, and each test asserts on the full ordered list.
     */
    List<String> log = new ArrayList<>();

    /**
     * Packs int literals into bytes, keeping only the low 8 bits, so values such as 0xFF can
     * appear in the arrays above without casts.
     */
    static byte[] b(int... v) {
        byte[] r = new byte[v.length];
        for (int i = 0; i < v.length; i++) r[i] = (byte) v[i];
        return r;
    }

    /**
     * Writes the bytes to a temp file that is deleted when the JVM exits. The file then backs both
     * FileInputStream and descriptor reads.
     */
    static File file(byte[] d) throws IOException {
        File f = File.createTempFile("img", null);
        f.deleteOnExit();
        return Files.write(f.toPath(), d).toFile();
    }

    // Robolectric's lseek reports the offset last set: 5 until rewound
    static ParcelFileDescriptor open(File f) throws Exception {
        ParcelFileDescriptor d = ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
        // Moving the offset to 5 (whence 0 is SEEK_SET) lets headerLookup check at its end that
        // the rewinder readers left the position back at 0.
        Os.lseek(d.getFileDescriptor(), 5, 0);
        return d;
    }

    @Test
    public void headerLookup() throws Exception {
        File jpg = file(JB), png = file(PB);
        // Stream form. Parsers borrow scratch buffers from the shared LruArrayPool.
        assertEquals(6, ImageHeaderLookup.getOrientation(ps, new FileInputStream(jpg), pool));
        assertEquals(PNG, ImageHeaderLookup.getType(ps, new FileInputStream(png), pool));
        assertEquals(PNG, ImageHeaderLookup.getType(ps, ByteBuffer.wrap(PB)));
        ParcelFileDescriptor j = open(jpg), p = open(png);
        // The descriptor-backed readers go through ParcelFileDescriptorRewinder. The assertion at
        // the end of this test needs both descriptors back at offset 0 afterwards.
        assertEquals(6, ImageHeaderLookup.getOrientation(ps, new RewinderOrientationReader(new ParcelFileDescriptorRewinder(j), pool)));
        assertEquals(PNG, ImageHeaderLookup.getType(ps, new RewinderTypeReader(new ParcelFileDescriptorRewinder(p), pool)));
        // lseek with offset 0 and whence 1 (SEEK_CUR) reports the current position. The sum is 0
        // only if both offsets are 0.
        assertEquals(0, Os.lseek(j.getFileDescriptor(), 0, 1) + Os.lseek(p.getFileDescriptor(), 0, 1));
    }

    @Test
    public void lookupResetsAndFallsBack() throws Exception {
        // Stub parser that consumes 9 bytes and reports nothing. Placing it first checks that the
        // lookup restores the stream, so the real parser still sees the header from byte 0.
        ImageHeaderParser greedy = new ImageHeaderParser() {
            public ImageType getType(InputStream is) throws IOException { is.read(new byte[9]); return UNKNOWN; }
            public ImageType getType(ByteBuffer bb) { return UNKNOWN; }
            public int getOrientation(InputStream is, ArrayPool a) throws IOException { is.read(new byte[9]); return -1; }
            public int getOrientation(ByteBuffer bb, ArrayPool a) { return -1; }
        };
        List<ImageHeaderParser> two = List.of(greedy, ps.get(0));
        // ByteArrayInputStream supports mark and reset, so the lookup can rewind after the stub
        // has read ahead.
        assertEquals(6, ImageHeaderLookup.getOrientation(two, new ByteArrayInputStream(JB), pool));
        // FileInputStream has no mark support, yet the answer must still be PNG after the stub
        // reads ahead.
        assertEquals(PNG, ImageHeaderLookup.getType(two, new FileInputStream(file(PB)), pool));
        byte[] junk = new byte[30];
        // 30 zero bytes match no format. -1 for orientation and UNKNOWN for type are the no-answer
        // values.
        assertEquals(-1, ImageHeaderLookup.getOrientation(ps, new ByteArrayInputStream(junk), pool));
        assertEquals(UNKNOWN, ImageHeaderLookup.getType(ps, new ByteArrayInputStream(junk), pool));
        assertEquals(UNKNOWN, ImageHeaderLookup.getType(ps, new RewinderTypeReader(new ParcelFileDescriptorRewinder(open(file(junk))), pool)));
        // A null stream yields the same no-answer values instead of throwing.
        assertEquals(-1, ImageHeaderLookup.getOrientation(ps, null, pool));
        assertEquals(UNKNOWN, ImageHeaderLookup.getType(ps, null, pool));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void bitmapDecoders() throws Exception {
        Bitmap bmp = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bmp.setDensity(160);
        BitmapDrawableDecoder<Bitmap> dec = new BitmapDrawableDecoder<>(res, new BitmapResourceDecoder());
        assertTrue(dec.handles(bmp, o));
        Resource<BitmapDrawable> r = dec.decode(bmp, 1, 1, o);
        // 48 bytes is 4 x 3 pixels at 4 bytes each for ARGB_8888.
        assertEquals(48, r.getSize());
        assertSame(bmp, r.get().getBitmap());
        assertEquals(8, r.get().getIntrinsicWidth());
        // Decoder that refuses everything. The wrapper must pass both the refusal and the null
        // result straight through.
        ResourceDecoder<Bitmap, Bitmap> none = new ResourceDecoder<>() {
            public boolean handles(Bitmap s, Options h) { return false; }
            public Resource<Bitmap> decode(Bitmap s, int w, int h, Options x) { return null; }
        };
        dec = new BitmapDrawableDecoder<>(res, none);
        assertFalse(dec.handles(bmp, o));
        assertNull(dec.decode(bmp, 1, 1, o));
    }

    /**
     * Builds a format through the um2 builder. Only the fields set here show up in the caption log
     * lines.
     */
    static s_2 fmt(String id, String mime) {
        um2 b = new um2();
        b.a = id; b.j = mime; b.d = 1; b.c = "en"; b.B = 2; b.l = List.of();
        return new s_2(b);
    }

    MediationAdapterBridge captions(String... mimes) {
        List<s_2> fs = new ArrayList<>();
        // Only the first format gets a null id. The expected log shows the bridge filling that id
        // with the track id "1", while the second format keeps "x".
        for (String m : mimes) fs.add(fmt(fs.isEmpty() ? null : "x", m));
        MediationAdapterBridge m = new MediationAdapterBridge(fs);
        // Each caption track gets its own output, built by this factory from the track id and
        // type. f logs the format it receives, and e logs each sample's time and byte count.
        m.addCaptionTracks((id, type) -> new yl2() {
            public void f(s_2 f) { log.add(id + " " + type + " " + f.a + " " + f.k + " " + f.d + f.c + f.C + f.m); }
            public void e(long t, mj1 d) { log.add(id + " " + t + " " + d.a.length); }
        }, new w2_2(1, 1));
        return m;
    }

    /**
     * Listener proxy that logs each method name with its arguments; a null argument array prints
     * as null. With fail set, every call throws RemoteException, so tests can see what the bridge
     * does after a failed call.
     */
    c10 listener(boolean fail) {
        return (c10) Proxy.newProxyInstance(c10.class.getClassLoader(), new Class[]{c10.class}, (p, me, a) -> {
            log.add(me.getName() + Arrays.toString(a));
            if (fail) throw new RemoteException();
            return null;
        });
    }

    @Test
    public void mediationAdapterBridge() {
        Bitmap bmp = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        List<Bitmap> pooled = new ArrayList<>();
        // Pool whose put only records the bitmap, so recycling the encoded resource can be
        // observed.
        BitmapPool bp = new BitmapPoolAdapter() { public void put(Bitmap b) { pooled.add(b); } };
        List<Resource<Bitmap>> got = new ArrayList<>();
        ResourceEncoder<Bitmap> enc = new ResourceEncoder<>() {
            public boolean encode(Resource<Bitmap> d, File f, Options h) { return got.add(d); }
            public EncodeStrategy getEncodeStrategy(Options h) { return EncodeStrategy.SOURCE; }
        };
        MediationAdapterBridge m = new MediationAdapterBridge(bp, enc);
        // The bridge receives a lazy drawable resource and hands the delegate the BitmapResource
        // inside it, as the got list shows.
        assertTrue(m.encode(LazyBitmapDrawableResource.obtain(res, new BitmapResource(bmp, bp)), null, o));
        assertEquals(EncodeStrategy.SOURCE, m.getEncodeStrategy(o));
        assertSame(bmp, got.get(0).get());
        // Recycling what the delegate received returns the bitmap to bp, which shows it is the
        // BitmapResource built over bp.
        got.get(0).recycle();
        assertEquals(List.of(bmp), pooled);

        // One sample at time 7 with 2 bytes reaches both tracks, giving the log lines "1 7 2" and
        // "2 7 2".
        captions("application/cea-608", "application/cea-708").forwardTimestamp(7, new mj1(new byte[2]));
        // The gd0 callback logs the event name joined to its JSON payload.
        gd0 view = (e, j) -> log.add(e + j);
        m = new MediationAdapterBridge(view, "act");
        // Each dispatch becomes one named event with a JSON body. The action passed to the
        // constructor appears only in the error event.
        m.dispatchSizeChanged(1, 2, 3, 4);
        m.dispatchScreenInfo(5, 6, 7, 8, 1.5f, 1);
        m.dispatchError("bad");
        m.dispatchStateChanged("expanded");
        assertEquals(List.of("1 3 1 application/cea-608 1en2[]", "2 3 x application/cea-708 1en2[]", "1 7 2", "2 7 2",
                "onSizeChanged{\"x\":1,\"y\":2,\"width\":3,\"height\":4}",
                "onScreenInfoChanged{\"width\":5,\"height\":6,\"maxSizeWidth\":7,\"maxSizeHeight\":8,\"density\":1.5,\"rotation\":1}",
                "onError{\"message\":\"bad\",\"action\":\"act\"}", "onStateChanged{\"state\":\"expanded\"}"), log);

        log.clear();
        ShadowLog.clear();
        q10 q = new q10("adapter");
        c10 l = listener(false);
        m = new MediationAdapterBridge(q, l);
        // On error code 3, the bridge relays to the listener three times: O0 with the error
        // object, f1 with code and message, and A with the code. It also writes one line under the
        // Ads tag.
        d6.a_2 err = new d6.a_2(3, "no fill", "dom");
        m.j(err);
        n6.u_2 ad = new n6.u_2();
        // a() returns a u60 holding the listener and stores the ad on q. The final log entry is
        // the argument-less call k.
        assertSame(l, ((u60) m.a(ad)).a);
        assertSame(ad, q.p);
        assertEquals(List.of("O0[" + err + "]", "f1[3, no fill]", "A[3]", "knull"), log);
        assertEquals("java.lang.Stringfailed to load mediation ad: ErrorCode = 3. ErrorMessage = no fill. ErrorDomain = dom",
                ShadowLog.getLogsForTag("Ads").get(0).msg);
    }

    @Test
    public void bridgeRefusesAndSurvivesErrors() {
        // A mime type other than the two caption types makes the constructor throw. The first
        // track has already been logged by then, which is why the later log starts with its line.
        try {
            captions("application/cea-608", "text/vtt");
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Invalid closed caption mime type provided: text/vtt", e.getMessage());
        }
        d6.a_2 err = new d6.a_2(3, "no fill", "dom");
        ShadowLog.clear();
        q10 q = new q10("adapter");
        // With a failing listener, only O0 and k reach the log, since f1 and A are never called
        // after O0 throws. a() still returns a result and stores the ad, and three lines go to the
        // Ads tag.
        MediationAdapterBridge m = new MediationAdapterBridge(q, listener(true));
        m.j(err);
        n6.u_2 ad = new n6.u_2();
        assertNotNull(m.a(ad));
        assertSame(ad, q.p);
        assertEquals(List.of("1 3 1 application/cea-608 1en2[]", "O0[" + err + "]", "knull"), log);
        assertEquals(3, ShadowLog.getLogsForTag("Ads").size());
    }
}
