// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// a view that picks the point to focus on (the app passes none).
package io.fotoapparat.view

interface FocalPointSelector
