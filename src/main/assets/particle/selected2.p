selected2
- Duration -
lowMin: 1000.0
- Options -
continuous: true
- Image Paths -
spark
