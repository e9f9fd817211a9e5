#!/usr/bin/env python3
"""Placeholder media for the content server replacement: one solid PNG per picture that the
content links to, a one-page PDF edition and a short WAV episode. Run from any folder; writes
into media/ beside this script."""
import math
import os
import struct
import wave
import zlib

OUT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "media")

# name -> (width, height, RGB): each picture its own colour, so tiles are told apart.
IMAGES = {
    "a1001": (160, 90, (0x2E, 0x6F, 0xB5)),
    "a1002": (160, 90, (0xC0, 0x39, 0x2B)),
    "a1003": (160, 90, (0x27, 0xAE, 0x60)),
    "a1004": (160, 90, (0xE6, 0x7E, 0x22)),
    "a1005": (160, 90, (0x8E, 0x44, 0xAD)),
    "a1006": (160, 90, (0x16, 0xA0, 0x85)),
    "a1007": (160, 90, (0x7F, 0x8C, 0x8D)),
    "a1008": (160, 90, (0xD4, 0xAC, 0x0D)),
    "gallery-1": (160, 120, (0x34, 0x49, 0x5E)),
    "gallery-2": (160, 120, (0x1A, 0xBC, 0x9C)),
    "gallery-3": (160, 120, (0xF3, 0x9C, 0x12)),
    "edition-cover": (90, 120, (0xEC, 0xF0, 0xF1)),
    "podcast-cover": (120, 120, (0x2C, 0x3E, 0x50)),
    "logo": (120, 30, (0xFF, 0xFF, 0xFF)),
    "youtube-hawks-highlights": (160, 90, (0x1F, 0x2A, 0x44)),
}


def png(width, height, rgb):
    def chunk(kind, data):
        body = kind + data
        return struct.pack(">I", len(data)) + body + struct.pack(">I", zlib.crc32(body) & 0xFFFFFFFF)

    row = b"\x00" + bytes(rgb) * width
    raw = zlib.compress(row * height, 9)
    header = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", header) + chunk(b"IDAT", raw) + chunk(b"IEND", b"")


def pdf(lines):
    text = "BT /F1 18 Tf 50 740 Td " + " ".join(
        "(%s) Tj 0 -28 Td" % line.replace("(", "\\(").replace(")", "\\)") for line in lines) + " ET"
    objects = [
        "<< /Type /Catalog /Pages 2 0 R >>",
        "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
        "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R "
        "/Resources << /Font << /F1 5 0 R >> >> >>",
        "<< /Length %d >>\nstream\n%s\nendstream" % (len(text), text),
        "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
    ]
    out = b"%PDF-1.4\n"
    offsets = []
    for number, body in enumerate(objects, 1):
        offsets.append(len(out))
        out += ("%d 0 obj\n%s\nendobj\n" % (number, body)).encode("latin-1")
    xref = len(out)
    out += ("xref\n0 %d\n0000000000 65535 f \n" % (len(objects) + 1)).encode()
    for offset in offsets:
        out += ("%010d 00000 n \n" % offset).encode()
    out += ("trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objects) + 1, xref)).encode()
    return out


def wav(path, seconds=2.0, rate=8000):
    with wave.open(path, "wb") as out:
        out.setnchannels(1)
        out.setsampwidth(1)
        out.setframerate(rate)
        frames = bytearray()
        for i in range(int(seconds * rate)):
            # A 440 Hz tone that fades out, in unsigned 8-bit samples.
            fade = 1.0 - i / (seconds * rate)
            frames.append(int(128 + 100 * fade * math.sin(2 * math.pi * 440 * i / rate)))
        out.writeframes(bytes(frames))


def main():
    os.makedirs(OUT, exist_ok=True)
    for name, (width, height, rgb) in IMAGES.items():
        with open(os.path.join(OUT, name + ".png"), "wb") as out:
            out.write(png(width, height, rgb))
    with open(os.path.join(OUT, "edition-today.pdf"), "wb") as out:
        out.write(pdf(["Lantern Street News", "Today's edition", "Placeholder page for the PDF reader."]))
    wav(os.path.join(OUT, "episode-1.wav"))


if __name__ == "__main__":
    main()
