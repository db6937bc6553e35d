fireFly
- Duration -
lowMin: 2000.0
- Options -
continuous: false
- Image Paths -
glow
