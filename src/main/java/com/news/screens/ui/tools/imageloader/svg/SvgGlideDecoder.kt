/*
 * Parses a raw input stream into an SVG document for Glide; the transcoder then renders that
 * document into a drawable.
 */
package com.news.screens.ui.tools.imageloader.svg

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

class SvgGlideDecoder : ResourceDecoder<InputStream, SVG> {

    override fun handles(source: InputStream, options: Options): Boolean {
        return true
    }

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
        try {
            val svg = SVG.getFromInputStream(source)
            return SimpleResource(svg)
        } catch (ex: SVGParseException) {
            // Turning a parse error into an IOException keeps the method within Glide's decoder
            // contract, so a malformed SVG fails the load instead of escaping as an unexpected
            // exception.
            throw IOException("Cannot load SVG from stream", ex)
        }
    }
}
