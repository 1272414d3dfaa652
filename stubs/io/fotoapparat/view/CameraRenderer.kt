// Stand-in for Fotoapparat 2.x (io.fotoapparat:fotoapparat, not served here):
// what the camera's preview is shown on.
package io.fotoapparat.view

interface CameraRenderer
