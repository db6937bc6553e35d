snowy_inside
- Duration -
lowMin: 2000.0
- Options -
continuous: true
- Image Paths -
snow
