timeFire
- Duration -
lowMin: 1000.0
- Options -
continuous: true
- Image Paths -
fire
