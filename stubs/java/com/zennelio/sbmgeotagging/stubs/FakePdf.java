// Stands in for the device's PDF engine (android.graphics.pdf.PdfDocument has no native part under
// Robolectric). Registered for every run in src/test/resources/robolectric.properties (shadows=...).
// Each page is drawn into a bitmap; writeTo writes a plain PDF with one JPEG image per page.
package com.zennelio.sbmgeotagging.stubs;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class FakePdf {
    private FakePdf() {
    }

    @Implements(PdfDocument.class)
    public static class ShadowPdfDocument {
        private final List<Bitmap> pages = new ArrayList<>();

        @Implementation
        protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
            // PdfDocument throws IllegalStateException here if a page is still open or the
            // document is closed; this stub starts a page in any state.
            Bitmap page = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
            pages.add(page);
            return ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                    ClassParameter.from(Canvas.class, new Canvas(page)), ClassParameter.from(PdfDocument.PageInfo.class, info));
        }

        @Implementation
        protected void finishPage(PdfDocument.Page page) {
        }

        @Implementation
        protected void close() {
        }

        @Implementation
        protected void writeTo(OutputStream out) throws IOException {
            // PdfDocument writes vector page content and throws if a page is unfinished; this
            // writes each page as one JPEG image at quality 90, rasterised and lossy, in any
            // state.
            ByteArrayOutputStream pdf = new ByteArrayOutputStream();
            List<Integer> offsets = new ArrayList<>();
            int n = pages.size();
            StringBuilder kids = new StringBuilder();
            for (int i = 0; i < n; i++) kids.append(3 + 3 * i).append(" 0 R ");
            ascii(pdf, "%PDF-1.4\n");
            object(pdf, offsets, "<< /Type /Catalog /Pages 2 0 R >>");
            object(pdf, offsets, "<< /Type /Pages /Kids [" + kids + "] /Count " + n + " >>");
            for (int i = 0; i < n; i++) {
                Bitmap b = pages.get(i);
                int w = b.getWidth(), h = b.getHeight(), page = 3 + 3 * i;
                String draw = "q " + w + " 0 0 " + h + " 0 0 cm /Im0 Do Q";
                object(pdf, offsets, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Resources << /XObject << /Im0 "
                        + (page + 1) + " 0 R >> >> /Contents " + (page + 2) + " 0 R >>");
                ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
                b.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
                offsets.add(pdf.size());
                ascii(pdf, (page + 1) + " 0 obj\n<< /Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                        + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + jpeg.size() + " >>\nstream\n");
                jpeg.writeTo(pdf);
                ascii(pdf, "\nendstream\nendobj\n");
                object(pdf, offsets, "<< /Length " + draw.length() + " >>\nstream\n" + draw + "\nendstream");
            }
            int xref = pdf.size();
            ascii(pdf, "xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (int offset : offsets) ascii(pdf, String.format("%010d 00000 n \n", offset));
            ascii(pdf, "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            pdf.writeTo(out);
        }

        private static void object(ByteArrayOutputStream pdf, List<Integer> offsets, String body) throws IOException {
            offsets.add(pdf.size());
            ascii(pdf, (offsets.size()) + " 0 obj\n" + body + "\nendobj\n");
        }

        private static void ascii(ByteArrayOutputStream pdf, String s) throws IOException {
            pdf.write(s.getBytes(StandardCharsets.US_ASCII));
        }
    }
}
