combo
- Duration -
lowMin: 600.0
- Options -
continuous: false
- Image Paths -
spark
