baozou1p3
- Duration -
lowMin: 1000.0
- Options -
continuous: false
- Image Paths -
spark
star
